/*
 * Routes UI events from many screens to their view models through one function-reference class.
 * The constructor's index picks the branch of invoke that runs, and the bound receiver is cast to
 * the matching view model, or to a PinLockTimer, before anything changes. Each handler either
 * writes directly into the view model's state holders (flows, mutable values and plain fields) or
 * launches a coroutine in viewModelScope. Most launches pass the view model's exceptionHandler,
 * and some add its ioDispatcher. Several handlers keep a plain field such as selectedQuest or
 * feedbackState in step with a state flow, so both must be written together. The index and the
 * receiver must agree, or the first cast in the chosen branch throws ClassCastException.
 */
package pro.obnedor.feature.files.ui.fullscreen

import actions.ActionSuspendLambda
import app.ui.dispatch.e1_2
import kotlinx.coroutines.NonCancellable as r1_2
import analytics.ErasureLevelChanged
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import appevents.MediaFullScreenOpened
import appevents.PrivateKeyCopied
import base.NoConnectionToast
import config.BuildVars
import jobs.IoSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.MediaStorageRepository
import metrics.MetricsEventManager
import pin.PinCodeEvent
import pin.PinDigitEvent
import pin.PinRemoveEvent
import pro.obnedor.checker_node.ui.education.EducationSuspendLambda
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareSuspendLambda
import pro.obnedor.checker_node.ui.tasks.social.SocialSuspendLambda
import pro.obnedor.feature.files.ui.links.CancelTaskEvent
import pro.obnedor.feature.files.ui.links.ContentUpdatedEvent
import pro.obnedor.feature.files.ui.links.FileLinksEvent
import pro.obnedor.feature.files.ui.links.FileLinksLoaded
import pro.obnedor.feature.files.ui.links.FileLinksViewViewModel
import pro.obnedor.feature.files.ui.links.LinkActionEvent
import pro.obnedor.feature.files.ui.links.LinkIoActionEvent
import pro.obnedor.feature.files.ui.links.LinksSuspendLambda
import pro.obnedor.feature.files.ui.links.SaveToUriEvent
import pro.obnedor.feature.files.ui.search.ClearSearchEvent
import pro.obnedor.feature.files.ui.search.FilesSearchEvent
import pro.obnedor.feature.files.ui.search.FilesSearchState
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel
import pro.obnedor.feature.files.ui.search.SearchQueryChangedEvent
import pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsEvent
import pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel
import pro.obnedor.feature.files.ui.storage_beta.feedback.AttachMediaEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.ClearFeedbackEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackAnalyticsEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackTextChangedEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.RemoveMediaEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.SendFeedbackEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyEvent
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.feature.files.ui.storage_beta.quests.DismissTaskEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.HideQuestDetailsEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.LogQuestEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.OpenQuestLinkEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.OpenQuestTaskEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestAnalyticsEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestData
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsRefreshEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsShownEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.ShowQuestDetailsEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.StartQuestEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsEvent
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel
import pro.obnedor.feature.files.ui.storage_beta.store.BuyItemEvent
import pro.obnedor.feature.files.ui.storage_beta.store.DismissPromoEvent
import pro.obnedor.feature.files.ui.storage_beta.store.OpenStoreLinkEvent
import pro.obnedor.feature.files.ui.storage_beta.store.OpenStoreTaskEvent
import pro.obnedor.feature.files.ui.storage_beta.store.PromocodeVisibilityEvent
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreEvent
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreLoaded
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel
import pro.obnedor.feature.files.ui.storage_beta.store.StoreAnalyticsEvent
import pro.obnedor.feature.files.ui.storage_beta.store.StoreShownEvent
import pro.obnedor.feature.files.ui.trash.BackPressedEvent
import pro.obnedor.feature.files.ui.trash.ClearSelectionEvent
import pro.obnedor.feature.files.ui.trash.DeleteEvent
import pro.obnedor.feature.files.ui.trash.DeleteSelectedEvent
import pro.obnedor.feature.files.ui.trash.EmptyTrashEvent
import pro.obnedor.feature.files.ui.trash.HideInputEvent
import pro.obnedor.feature.files.ui.trash.InputChangedEvent
import pro.obnedor.feature.files.ui.trash.ItemClickEvent
import pro.obnedor.feature.files.ui.trash.ItemLongClickEvent
import pro.obnedor.feature.files.ui.trash.LoadTrashEvent
import pro.obnedor.feature.files.ui.trash.RefreshEvent
import pro.obnedor.feature.files.ui.trash.ResetInputEvent
import pro.obnedor.feature.files.ui.trash.RestoreEvent
import pro.obnedor.feature.files.ui.trash.RestoreSelectedEvent
import pro.obnedor.feature.files.ui.trash.ShowInputEvent
import pro.obnedor.feature.files.ui.trash.TrashActionSuspendLambda
import pro.obnedor.feature.files.ui.trash.TrashLoadSuspendLambda
import pro.obnedor.feature.files.ui.trash.TrashScreenEvent
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import pro.obnedor.feature.files.ui.trash.TrashSuspendLambda
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinSuspendLambda
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.PinLockTimer
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockSuspendLambda
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsEvent
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsTab
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel
import pro.obnedor.feature.profile.ui.screens.analytics.ShowFilesEvent
import pro.obnedor.feature.profile.ui.screens.analytics.ShowPartsEvent
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureLevel
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileEvent
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileState
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel
import pro.obnedor.feature.profile.ui.screens.erasure_profile.SaveLevelEvent
import pro.obnedor.feature.profile.ui.screens.erasure_profile.SliderChangedEvent
import pro.obnedor.feature.profile.ui.screens.erasure_profile.SliderReleasedEvent
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferLoaded
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import pro.obnedor.feature.profile.ui.screens.language.LanguageItem
import pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel
import pro.obnedor.feature.profile.ui.screens.name.AccountNameEvent
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel
import pro.obnedor.feature.profile.ui.screens.name.NameChangedEvent
import pro.obnedor.feature.profile.ui.screens.name.NameValidationState
import pro.obnedor.feature.profile.ui.screens.name.SaveNameEvent
import pro.obnedor.feature.profile.ui.screens.password.PasswordChangedEvent
import pro.obnedor.feature.profile.ui.screens.password.PasswordEvent
import pro.obnedor.feature.profile.ui.screens.password.PasswordRepeatChangedEvent
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel
import pro.obnedor.feature.profile.ui.screens.password.SubmitPasswordEvent
import pro.obnedor.feature.profile.ui.screens.profile.ProfileEvent
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsDisplayType
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsEvent
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel
import pro.obnedor.feature.profile.ui.screens.replications.ShowPercentsEvent
import pro.obnedor.feature.profile.ui.screens.replications.ShowQuantityEvent
import pro.obnedor.feature.profile.ui.screens.security.CopyPasswordEvent
import pro.obnedor.feature.profile.ui.screens.security.CopyPrivateKeyEvent
import pro.obnedor.feature.profile.ui.screens.security.SecurityEvent
import pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel
import pro.obnedor.feature.profile.ui.screens.security.ShowAlertEvent
import pro.obnedor.feature.profile.ui.screens.settings.SettingsActionEvent
import pro.obnedor.feature.profile.ui.screens.settings.SettingsEvent
import pro.obnedor.feature.profile.ui.screens.settings.SettingsState
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel
import pro.obnedor.feature.profile.ui.screens.settings.ToggleDateEvent
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationEvent
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackEvent
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.PredataEntity
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackContent
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackLoading
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackMediaFile
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel
import pro.obnedor.storage.R
import registry.TaskRegistry
import uikit.openUrl
import uikit.showToast
import util.copyToClipboard
import util.logDebug
import validation.isValidPassword
import workers.ItemSuspendLambda

/**
 * Bound function reference shared by the event handlers of several view models;
 * [index] selects the handler that [invoke] runs.
 */
class ViewModelActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Indexes 0 to 28 each map to one branch. Any other index falls to the last branch, which
     * casts p0 to TextFieldValue and the receiver to FeedbackViewModel, so an unknown index is not
     * rejected on its own. Most branches return Unit. Index 14 returns whatever
     * UnlockPinCodeViewModel.onPin returns for the given Continuation, unchanged, to the code
     * driving that continuation.
     */
    override fun invoke(p0: Any?): Any? = when (index) {
        // MediaFullScreenViewModel
        0 -> handleFullScreenEvent(p0 as MediaFullScreenEvent)

        // FileLinksViewViewModel
        1 -> handleLinksEvent(p0 as FileLinksEvent)

        // FilesSearchViewModel
        2 -> handleSearchEvent(p0 as FilesSearchEvent)

        // StorageBetaAwardsViewModel
        3 -> handleAwardsEvent(p0 as StorageBetaAwardsEvent)

        // StorageBetaFeedbackViewModel
        4 -> handleFeedbackEvent(p0 as StorageBetaFeedbackEvent)

        // StorageBetaMyJourneyViewModel - just calls updateState
        5 -> {
            (receiver as StorageBetaMyJourneyViewModel).updateState(p0 as StorageBetaMyJourneyEvent)
            // Unit is returned explicitly, so the branch yields Unit whatever updateState returns.
            // The same holds for the ProfileViewModel branch below.
            Unit
        }

        // StorageBetaQuestsViewModel
        6 -> handleQuestsEvent(p0 as StorageBetaQuestsEvent)

        // StorageBetaStoreViewModel
        7 -> handleStoreEvent(p0 as StorageBetaStoreEvent)

        // TrashScreenViewModel
        8 -> handleTrashEvent(p0 as TrashScreenEvent)

        // ChangePinCodeViewModel
        9 -> handleChangePin(p0 as PinCodeEvent)

        // ConfirmPinCodeViewModel
        10 -> handleConfirmPin(p0 as PinCodeEvent)

        // CreatePinCodeViewModel
        11 -> handleCreatePin(p0 as PinCodeEvent)

        // UnlockPinCodeViewModel - unlockTime
        12 -> {
            // In this branch the bound receiver is the timer itself, not a view model. p0 may be
            // any boxed Number (Int, Long, Double…) and is narrowed with toLong, so a fractional
            // value such as 12.9 becomes 12.
            val timer = receiver as PinLockTimer
            timer.epochTime = (p0 as Number).toLong()
            // The new epochTime is assigned before this call, so decreaseTimer runs after the
            // value from this event is in place.
            timer.decreaseTimer()
            Unit
        }

        // UnlockPinCodeViewModel - onEvent
        13 -> handleUnlockPin(p0 as PinCodeEvent)

        // UnlockPinCodeViewModel - onPin
        14 -> UnlockPinCodeViewModel.onPin(receiver as UnlockPinCodeViewModel, p0 as Continuation<Unit>)

        // AnalyticsViewModel
        15 -> handleAnalyticsEvent(p0 as AnalyticsEvent)

        // ErasureProfileViewModel
        16 -> handleErasureEvent(p0 as ErasureProfileEvent)

        // GasTransferViewModel
        17 -> handleGasTransferEvent(p0 as TextFieldValue)

        // LanguagesViewModel
        18 -> handleLanguageEvent(p0 as LanguageItem)

        // AccountNameViewModel
        19 -> handleAccountNameEvent(p0 as AccountNameEvent)

        // PasswordViewModel
        20 -> handlePasswordEvent(p0 as PasswordEvent)

        // ProfileViewModel - just checkPasswordKey
        21 -> {
            (receiver as ProfileViewModel).checkPasswordKey(p0 as ProfileEvent)
            Unit
        }

        // ReplicationsViewModel
        22 -> handleReplicationsEvent(p0 as ReplicationsEvent)

        // SecurityViewModel
        23 -> handleSecurityEvent(p0 as SecurityEvent)

        // SettingsViewModel
        24 -> handleSettingsEvent(p0 as SettingsEvent)

        // TestReplicationViewModel
        25 -> handleTestReplicationEvent(p0 as TestReplicationEvent)

        // PaymentsFeedbackViewModel - postTokenEvent
        26 -> postTokenEvent(p0 as PaymentsFeedbackEvent)

        // BuyFromCryptoNewViewModel - updateGiveValue
        27 -> updateGiveValue(p0 as TextFieldValue)

        // BuyFromCryptoNewViewModel - updateBuyState
        28 -> updateBuyState(p0 as PredataEntity)

        // FeedbackViewModel
        else -> handleFeedbackInput(p0 as TextFieldValue)
    }

    // ========== MediaFullScreenViewModel ==========
    private fun handleFullScreenEvent(p0: MediaFullScreenEvent) {
        // The cast happens before any state is touched, so a wrong receiver fails here without a
        // partial update.
        val vm = receiver as MediaFullScreenViewModel
        when (p0) {
            is MediaShareEvent -> {
                // filesToShare is overwritten even when nothing is launched below, so the chosen
                // models persist for a later share.
                vm.filesToShare = p0.contentUiModels
                // The state itself may be null. isNullOrEmpty covers both a null state and an
                // empty filtered list, and in either case nothing is launched.
                val list = vm.uiState.value.state?.filteredFilesList
                if (!list.isNullOrEmpty()) {
                    // This launch passes no exceptionHandler, unlike the other branches here, so
                    // failures go to the scope's own handling.
                    vm.viewModelScope.launch(block = ShareSuspendLambda(list, p0, vm, null, 13))
                }
            }
            is MediaIoEvent -> {
                // The work runs on ioDispatcher rather than the scope's default dispatcher, and
                // errors are routed to exceptionHandler.
                vm.viewModelScope.launch(
                    vm.ioDispatcher + vm.exceptionHandler,
                    block = SocialSuspendLambda(vm, null, 15)
                )
            }
            is MediaOnlineEvent -> {
                // When isMelraZo is true, this event and the next two do nothing at all: no toast
                // and no launch. Otherwise connectivity is checked once, at event time. When
                // offline, only NoConnectionToast is queued and no coroutine starts.
                if (!vm.isMelraZo) {
                    if (!vm.networkUtil.isConnected) {
                        vm.uiToastManager.enqueue(NoConnectionToast)
                    } else {
                        vm.viewModelScope.launch(vm.exceptionHandler, block = ShareSuspendLambda(vm, p0, null, 12))
                    }
                }
            }
            is MediaNonCancellableEvent -> {
                if (!vm.isMelraZo) {
                    if (!vm.networkUtil.isConnected) {
                        vm.uiToastManager.enqueue(NoConnectionToast)
                    } else {
                        // Adding NonCancellable to the context gives the job NonCancellable as its
                        // parent instead of the viewModelScope job. Cancelling the scope, for
                        // example when the view model is cleared, therefore does not cancel this
                        // block.
                        vm.viewModelScope.launch(
                            vm.exceptionHandler + r1_2,
                            block = SocialSuspendLambda(vm, p0, null, 17)
                        )
                    }
                }
            }
            is MediaConnectedEvent -> {
                if (!vm.isMelraZo) {
                    if (!vm.networkUtil.isConnected) {
                        vm.uiToastManager.enqueue(NoConnectionToast)
                    } else {
                        vm.viewModelScope.launch(vm.exceptionHandler, block = ShareSuspendLambda(vm, p0, null, 11))
                    }
                }
            }
            is MediaBackgroundEvent -> {
                // No dispatcher is given, so the block runs on the dispatcher of viewModelScope,
                // with failures routed to exceptionHandler.
                vm.viewModelScope.launch(vm.exceptionHandler, block = FullScreenSuspendLambda(vm, null, 2))
            }
            is MediaRefreshEvent -> {
                vm.viewModelScope.launch(
                    vm.ioDispatcher + vm.exceptionHandler,
                    block = IoSuspendLambda(vm, null, 3)
                )
            }
            is MediaAnalyticsEvent -> {
                // eventManager is cast to the concrete MetricsEventManager to reach analytics, so
                // any other implementation throws here.
                val eventManager = vm.eventManager as MetricsEventManager
                eventManager.analytics.logEvent(MediaFullScreenOpened)
            }
        }
    }

    // ========== FileLinksViewViewModel ==========
    private fun handleLinksEvent(p0: FileLinksEvent) {
        val vm = receiver as FileLinksViewViewModel
        when (p0) {
            is ContentUpdatedEvent -> {
                // The new model is stored first, so the rebuilt loaded state below picks it up
                // through vm.contentUiModel.
                vm.contentUiModel = p0.newContentUiModel
                val value = vm.isPasswordChecked.value
                // The flow is republished only when it currently holds FileLinksLoaded. In any
                // other state the model is only stored in the field.
                if (value is FileLinksLoaded) {
                    // A fresh FileLinksLoaded keeps the current contents but carries the new
                    // model, so collectors receive a new value.
                    vm.isPasswordChecked.value = FileLinksLoaded(value.contents, vm.contentUiModel)
                }
            }
            is SaveToUriEvent -> {
                val uri = p0.uri
                // The uri is handed to the coroutine, which runs on ioDispatcher with
                // exceptionHandler.
                vm.viewModelScope.launch(
                    vm.exceptionHandler + vm.ioDispatcher,
                    block = SocialSuspendLambda(vm, uri, null, 18)
                )
            }
            is LinkActionEvent -> {
                // This launches the same lambda type as LinkIoActionEvent below, but without
                // ioDispatcher, so it runs on the scope's default dispatcher.
                vm.viewModelScope.launch(
                    vm.exceptionHandler,
                    block = LinksSuspendLambda(vm, p0.contentUiModel, null, 1)
                )
            }
            is LinkIoActionEvent -> {
                // This is the IO variant of the branch above. It differs in the dispatcher and in
                // the trailing number passed to the lambda.
                vm.viewModelScope.launch(
                    vm.exceptionHandler + vm.ioDispatcher,
                    block = LinksSuspendLambda(vm, p0.contentUiModel, null, 0)
                )
            }
            is CancelTaskEvent -> {
                val model = p0.contentUiModel
                logDebug("Cancelling task: ${model.originKey}", "Cancelling")
                // remove returns the registered job or null. An unknown key cancels nothing and
                // does not throw. Because the entry is removed before cancel, the registry no
                // longer holds the job.
                TaskRegistry.jobs.remove(model.originKey)?.cancel()
            }
        }
    }

    // ========== FilesSearchViewModel ==========
    private fun handleSearchEvent(p0: FilesSearchEvent) {
        val vm = receiver as FilesSearchViewModel
        when (p0) {
            is SearchQueryChangedEvent -> vm._state.update { it.copy(request = p0.query) }
            is ClearSearchEvent -> vm._state.value = FilesSearchState()
        }
    }

    // ========== StorageBetaAwardsViewModel ==========
    private fun handleAwardsEvent(p0: StorageBetaAwardsEvent) {
        val vm = receiver as StorageBetaAwardsViewModel
        val eventManager = vm.eventManager as MetricsEventManager
        // The event's type and contents are not inspected. Every awards event leads to this single
        // tracking call.
        eventManager.analytics.trackAwards()
    }

    // ========== StorageBetaFeedbackViewModel ==========
    private fun handleFeedbackEvent(p0: StorageBetaFeedbackEvent) {
        val vm = receiver as StorageBetaFeedbackViewModel
        val stateFlow = vm._state
        when (p0) {
            is FeedbackTextChangedEvent -> {
                val text = p0.text
                // Only text shorter than 10000 characters is accepted. For example, a value of
                // 9999 characters updates the state, while one of 10000 leaves both selectedQuest
                // and the flow unchanged, so the field keeps its previous text.
                if (text.text.length < 10000) {
                    // The action button is enabled only when the trimmed text is non-empty. For
                    // example, "   " disables it, while " a " enables it.
                    val newState = vm.selectedQuest.copy(
                        text = text,
                        isActionButtonEnabled = text.text.trim().toString() != "",
                    )
                    // selectedQuest is the base for every later copy in this handler, so it and
                    // the flow must both be written, or the next event would rebuild from stale
                    // data.
                    vm.selectedQuest = newState
                    stateFlow.value = FeedbackContent(newState)
                }
            }
            is SendFeedbackEvent -> {
                // The loading state is published synchronously, before the coroutine starts, so
                // the UI switches immediately.
                stateFlow.value = FeedbackLoading
                vm.viewModelScope.launch(block = ShareSuspendLambda(vm, p0.category, p0.onComplete, null, 14))
            }
            is ClearFeedbackEvent -> {
                // Both the published state and selectedQuest get equal cleared copies built from
                // the same previous selectedQuest. Text, media list and button state are reset,
                // and other fields are kept.
                stateFlow.value = FeedbackContent(
                    vm.selectedQuest.copy(
                        text = TextFieldValue(""),
                        mediaFiles = emptyList(),
                        isActionButtonEnabled = false,
                    )
                )
                vm.selectedQuest = vm.selectedQuest.copy(
                    text = TextFieldValue(""),
                    mediaFiles = emptyList(),
                    isActionButtonEnabled = false,
                )
            }
            is AttachMediaEvent -> {
                val uri = p0.uri
                val storageRepository = vm.storageRepository
                // A null uri leaves the state untouched.
                if (uri != null) {
                    val currentState = vm.selectedQuest
                    // A new list is built from the current media files, so the list held by the
                    // previous state is not changed.
                    val mediaFiles = ArrayList<FeedbackMediaFile>()
                    val stringUri = uri.toString()
                    mediaFiles.addAll(vm.selectedQuest.mediaFiles)
                    // If getMimeType or getFileName throws, the file is not added. The state is
                    // still republished below with the previously attached files.
                    try {
                        val mimeType = (storageRepository as MediaStorageRepository).getMimeType(stringUri)
                        // Only MIME types containing "video" (case-sensitive) get a thumbnail. For
                        // example, "video/mp4" gets one, while "image/png" and "VIDEO/MP4" get
                        // none.
                        val thumbnail: Bitmap? = if (mimeType != null && mimeType.contains("video", ignoreCase = false)) {
                            val mediaRepository = storageRepository as MediaStorageRepository
                            try {
                                // frameAtTime returns a frame near the start of the clip. Any
                                // failure in setup or extraction yields a null thumbnail, and the
                                // file is still attached.
                                val retriever = MediaMetadataRetriever()
                                retriever.setDataSource(mediaRepository.context, uri)
                                retriever.frameAtTime
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        mediaFiles.add(
                            FeedbackMediaFile(
                                (storageRepository as MediaStorageRepository).getFileName(stringUri),
                                stringUri,
                                thumbnail,
                            )
                        )
                    } catch (e: Throwable) {
                    }
                    // The copy is based on currentState, captured before the try, with the rebuilt
                    // media list.
                    val newState = currentState.copy(mediaFiles = mediaFiles)
                    vm.selectedQuest = newState
                    stateFlow.value = FeedbackContent(newState)
                }
            }
            is RemoveMediaEvent -> {
                val currentState = vm.selectedQuest
                // The file at position is dropped by index. For example, [a, b, c] with position 1
                // becomes [a, c]. A position outside the list leaves it unchanged but still
                // republishes the state.
                val newState = currentState.copy(
                    mediaFiles = currentState.mediaFiles.filterIndexed { index, _ -> index != p0.position },
                )
                vm.selectedQuest = newState
                stateFlow.value = FeedbackContent(newState)
            }
            is FeedbackAnalyticsEvent -> {
                // The wrapped analytics event is forwarded as is.
                vm.repository.sendEvent(p0.analyticsEvent)
            }
        }
    }

    // ========== StorageBetaQuestsViewModel ==========
    private fun handleQuestsEvent(p0: StorageBetaQuestsEvent) {
        val vm = receiver as StorageBetaQuestsViewModel
        // eventManager is cast only in the branches that need analytics, so the other branches
        // work with any implementation.
        val eventManager = vm.eventManager
        when (p0) {
            is QuestsShownEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                metricsEventManager.analytics.trackQuests()
            }
            is QuestAnalyticsEvent -> {
                vm.repository.sendEvent(p0.analyticsEvent)
            }
            is QuestsRefreshEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                // A refresh records the update and then records the quests as shown again, which
                // is two calls per refresh.
                metricsEventManager.analytics.trackQuestsUpdate()
                metricsEventManager.analytics.trackQuests()
            }
            is StartQuestEvent -> {
                val quest = p0.quest
                // A quest without questId is ignored.
                if (quest.questId != null) {
                    vm.viewModelScope.launch(vm.exceptionHandler, block = ShareSuspendLambda(vm, quest, null, 15))
                }
            }
            is OpenQuestTaskEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                metricsEventManager.analytics.trackTask(p0.taskId)
            }
            is OpenQuestLinkEvent -> {
                val url = p0.url
                // A null url does nothing. Otherwise openUrl receives the toast manager, so it can
                // report through it.
                if (url != null) {
                    openUrl(vm.context, url, vm.uiToastManager)
                }
            }
            is DismissTaskEvent -> {
                vm._detailedTask.value = null
            }
            is LogQuestEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                metricsEventManager.analytics.logEvent(p0.trackingEvent)
            }
            is ShowQuestDetailsEvent -> {
                val quest = p0.quest
                // The dialog flag is set before chosenQuestData. Only taskType and questId are
                // replaced, and any other fields of QuestData are kept by copy.
                vm.isShowingDataUpdateDetailsDialog.value = true
                vm.chosenQuestData.value = vm.chosenQuestData.value.copy(
                    taskType = quest.taskType,
                    questId = quest.questId,
                )
            }
            is HideQuestDetailsEvent -> {
                vm.isShowingDataUpdateDetailsDialog.value = false
                // Hiding keeps the last taskType and clears questId to null.
                vm.chosenQuestData.value = QuestData(vm.chosenQuestData.value.taskType, null)
            }
        }
    }

    // ========== StorageBetaStoreViewModel ==========
    private fun handleStoreEvent(p0: StorageBetaStoreEvent) {
        val vm = receiver as StorageBetaStoreViewModel
        val eventManager = vm.eventManager
        when (p0) {
            is StoreShownEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                metricsEventManager.analytics.trackStore()
            }
            is StoreAnalyticsEvent -> {
                vm.repository.sendEvent(p0.analyticsEvent)
            }
            is BuyItemEvent -> {
                val item = p0.item
                // purchasingItemId acts as a guard against concurrent purchases: while it is
                // non-null, further BuyItemEvents are ignored. It is set synchronously before the
                // launch, so a quick second tap is dropped. Nothing here clears it again.
                if (vm.purchasingItemId.value == null) {
                    vm.purchasingItemId.value = item.id
                    vm.viewModelScope.launch(vm.exceptionHandler, block = SocialSuspendLambda(vm, item, null, 19))
                }
            }
            is PromocodeVisibilityEvent -> {
                // Visibility is always stored. chosenPurchase is updated only when the store is
                // loaded and the button is visible, so hiding the button leaves the previous
                // choice in place.
                vm.activatePromocodeButtonIsVisible.value = p0.isVisible
                if (vm.uiState.value is StorageBetaStoreLoaded && vm.activatePromocodeButtonIsVisible.value) {
                    val loaded = vm.uiState.value as StorageBetaStoreLoaded
                    // firstOrNull yields null when the id is not in the active store list, which
                    // clears the chosen purchase.
                    vm.chosenPurchase.value = loaded.active.storeList.firstOrNull {
                        it.id == p0.itemId
                    }
                }
            }
            is OpenStoreTaskEvent -> {
                val metricsEventManager = eventManager as MetricsEventManager
                metricsEventManager.analytics.trackTask(p0.taskId)
            }
            is OpenStoreLinkEvent -> {
                val url = p0.url
                if (url != null) {
                    openUrl(vm.context, url, vm.uiToastManager)
                }
            }
            is DismissPromoEvent -> {
                // Dismissing only clears the selected promo. The other store state is untouched.
                vm.selectedPromoState.value = null
            }
        }
    }

    // ========== TrashScreenViewModel ==========
    private fun handleTrashEvent(p0: TrashScreenEvent) {
        val vm = receiver as TrashScreenViewModel
        when (p0) {
            is ShowInputEvent -> vm.fileToNotify.value = TextFieldValue()
            is EmptyTrashEvent -> {
                // Emptying the trash, like the delete and restore cases below, runs inside
                // viewModelScope with exceptionHandler.
                vm.viewModelScope.launch(vm.exceptionHandler, block = TrashSuspendLambda(vm, null, 0))
            }
            is LoadTrashEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = TrashLoadSuspendLambda(vm, null, 0))
            }
            is BackPressedEvent -> {
                val state = vm.uiState.value
                // When neither moving nor deleting, the back press is handed to a coroutine.
                // Otherwise it leaves selection mode synchronously: it clears the selection and
                // hides the input, because a null fileToNotify means hidden and an empty
                // TextFieldValue means shown and empty.
                if (!state.isMoving && !state.isDeleting) {
                    vm.viewModelScope.launch(block = TrashActionSuspendLambda(vm, null, 1))
                } else {
                    vm.selectionManager.clearSelection()
                    vm.fileToNotify.value = null
                }
            }
            is DeleteEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = ItemSuspendLambda(vm, p0, null, 5))
            }
            is RestoreEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = ItemSuspendLambda(vm, p0, null, 4))
            }
            is ItemClickEvent -> {
                // Item clicks act only while isDeleting is true. At other times they are ignored.
                if (vm.uiState.value.isDeleting) {
                    vm.viewModelScope.launch(block = e1_2(vm, p0, null, 20))
                }
            }
            is ItemLongClickEvent -> {
                val state = vm.uiState.value
                // A long press selects only when neither mode is active. The second argument
                // passed to select is true.
                if (!state.isDeleting && !state.isMoving) {
                    vm.selectionManager.select(p0.position, true)
                }
            }
            is ClearSelectionEvent -> vm.selectionManager.clearSelection()
            is RefreshEvent -> {
                // The refresh uses the same loader type as LoadTrashEvent but a different trailing
                // number, and passes no exceptionHandler.
                vm.viewModelScope.launch(block = TrashLoadSuspendLambda(vm, null, 1))
            }
            is DeleteSelectedEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = TrashSuspendLambda(vm, null, 2))
            }
            is RestoreSelectedEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = TrashSuspendLambda(vm, null, 1))
            }
            is InputChangedEvent -> vm.fileToNotify.value = p0.message
            is ResetInputEvent -> vm.fileToNotify.value = TextFieldValue()
            is HideInputEvent -> vm.fileToNotify.value = null
        }
    }

    // ========== ChangePinCodeViewModel ==========
    private fun handleChangePin(p0: PinCodeEvent) {
        val vm = receiver as ChangePinCodeViewModel
        // Every PIN event, of any type, is passed unchanged into one coroutine, which does all the
        // handling.
        vm.viewModelScope.launch(block = SocialSuspendLambda(vm, p0, null, 23))
    }

    // ========== ConfirmPinCodeViewModel ==========
    private fun handleConfirmPin(p0: PinCodeEvent) {
        val vm = receiver as ConfirmPinCodeViewModel
        val pinInputManager = vm.pinInputManager
        if (p0 is PinDigitEvent) {
            // addDigit returns true when the digit was accepted and confirmation should run. Only
            // then is the confirming coroutine launched.
            if (pinInputManager.addDigit(p0.value)) {
                vm.viewModelScope.launch(vm.exceptionHandler, block = ConfirmPinSuspendLambda(vm, null))
            }
        } else if (p0 is PinRemoveEvent) {
            pinInputManager.removeDigit()
        }
        // updateState runs for every event, including ones that are neither digit nor removal. It
        // runs right after a launch, without waiting for that coroutine.
        vm.updateState()
    }

    // ========== CreatePinCodeViewModel ==========
    private fun handleCreatePin(p0: PinCodeEvent) {
        val vm = receiver as CreatePinCodeViewModel
        vm.viewModelScope.launch(block = SocialSuspendLambda(vm, p0, null, 25))
    }

    // ========== UnlockPinCodeViewModel ==========
    private fun handleUnlockPin(p0: PinCodeEvent) {
        val vm = receiver as UnlockPinCodeViewModel
        // As with change and create, the whole event is handled inside a coroutine.
        vm.viewModelScope.launch(block = UnlockSuspendLambda(vm, p0, null, 0))
    }

    // ========== AnalyticsViewModel ==========
    private fun handleAnalyticsEvent(p0: AnalyticsEvent) {
        val vm = receiver as AnalyticsViewModel
        // Each event sets the selected tab directly. Re-selecting the current tab writes the same
        // value again.
        when (p0) {
            is ShowFilesEvent -> vm._selectedTab.value = AnalyticsTab.FILES
            is ShowPartsEvent -> vm._selectedTab.value = AnalyticsTab.PARTS
        }
    }

    // ========== ErasureProfileViewModel ==========
    private fun handleErasureEvent(p0: ErasureProfileEvent) {
        val vm = receiver as ErasureProfileViewModel
        val stateFlow = vm._state
        // The safe cast makes every event a no-op while the state is not an ErasureProfileState.
        val state = stateFlow.value as? ErasureProfileState
        if (state != null) {
            when (p0) {
                is SliderChangedEvent -> {
                    // Dragging stores the raw slider value without snapping it to a level.
                    stateFlow.value = state.copy(sliderValue = p0.level)
                }
                SliderReleasedEvent -> {
                    // Example: a slider at 2.6 rounds to 3. If the levels sat at 0, 2 and 5, there
                    // is no exact match, and the distances 3, 1 and 2 pick the level at 2, so the
                    // slider snaps to 2.0. On a tie, minByOrNull keeps the earlier level. STANDARD
                    // is used only when levels is empty.
                    val currentSliderValue = state.sliderValue.roundToInt()
                    // Exact match first, otherwise the level closest to the slider position
                    val level = ErasureLevel.levels.find { it.sliderValue == currentSliderValue }
                        ?: ErasureLevel.levels.minByOrNull { abs(it.sliderValue - currentSliderValue) }
                        ?: ErasureLevel.STANDARD
                    // The slider is snapped to the chosen level's position, so the published value
                    // is always a level position after release.
                    val sliderValue = level.sliderValue.toFloat()
                    stateFlow.value = state.copy(
                        selectedLevel = level.level,
                        sliderValue = sliderValue,
                    )
                }
                SaveLevelEvent -> {
                    val selectedLevel = state.selectedLevel
                    // The applied level is published first, then the analytics event is sent, and
                    // then the coroutine starts with the same level.
                    stateFlow.value = state.copy(appliedLevel = selectedLevel)
                    vm.repository.sendEvent(ErasureLevelChanged(selectedLevel))
                    vm.viewModelScope.launch(
                        vm.exceptionHandler,
                        block = EducationSuspendLambda(vm, selectedLevel, null)
                    )
                }
            }
        }
    }

    // ========== GasTransferViewModel ==========
    private fun handleGasTransferEvent(p0: TextFieldValue) {
        val vm = receiver as GasTransferViewModel
        // Edits are ignored unless the state is GasTransferLoaded. Each accepted edit also resets
        // error to an empty string.
        val loaded = vm._state.value as? GasTransferLoaded
        if (loaded != null) {
            vm._state.value = loaded.copy(state = p0, error = "")
        }
    }

    // ========== LanguagesViewModel ==========
    private fun handleLanguageEvent(p0: LanguageItem) {
        val vm = receiver as LanguagesViewModel
        // The chosen item is published, the app locale is switched from its key as a language tag,
        // listeners are notified, and the key is saved under "lastLanguage". apply writes the
        // preference asynchronously.
        vm._state.value = p0
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(p0.key))
        vm.languagePreferences.notifyLanguageChanged()
        vm.storageManager.preferences.edit().putString("lastLanguage", p0.key).apply()
    }

    // ========== AccountNameViewModel ==========
    private fun handleAccountNameEvent(p0: AccountNameEvent) {
        val vm = receiver as AccountNameViewModel
        when (p0) {
            is NameChangedEvent -> {
                vm.inputState.value = p0.state
                // The validation state is reset on any edit, and written only when it differs, to
                // avoid a redundant emission.
                if (vm._validationState.value != NameValidationState.NONE) {
                    vm._validationState.value = NameValidationState.NONE
                }
            }
            is SaveNameEvent -> {
                // Saving reads the current input inside the coroutine rather than taking it from
                // the event.
                vm.viewModelScope.launch(vm.exceptionHandler, block = ActionSuspendLambda(vm, null, 10))
            }
        }
    }

    // ========== PasswordViewModel ==========
    private fun handlePasswordEvent(p0: PasswordEvent) {
        val vm = receiver as PasswordViewModel
        when (p0) {
            is PasswordChangedEvent -> {
                vm.password.value = p0.state
                // Editing a field clears only that field's error flag, and only when it is set.
                if (vm.isPasswordError.value) vm.isPasswordError.value = false
            }
            is PasswordRepeatChangedEvent -> {
                vm.passwordRepeat.value = p0.state
                if (vm.isPasswordRepeatError.value) vm.isPasswordRepeatError.value = false
            }
            is SubmitPasswordEvent -> {
                // Both checks always run, so both errors can appear at once. For example, an
                // invalid password with a different repeat sets both flags. temp records whether
                // either check failed.
                var temp = false
                if (!isValidPassword(vm.password.value.text)) {
                    vm.isPasswordError.value = true
                    temp = true
                }
                if (vm.passwordRepeat.value.text != vm.password.value.text) {
                    vm.isPasswordRepeatError.value = true
                    temp = true
                }

                if (!temp) {
                    // Progress is shown before the launch, and the password text is read once and
                    // passed in, so later edits do not change what is submitted.
                    vm._showProgress.value = true
                    val pin = vm.password.value.text
                    vm.viewModelScope.launch(vm.exceptionHandler, block = UnlockSuspendLambda(vm, pin, null, 2))
                }
            }
        }
    }

    // ========== ReplicationsViewModel ==========
    private fun handleReplicationsEvent(p0: ReplicationsEvent) {
        val vm = receiver as ReplicationsViewModel
        when (p0) {
            is ShowPercentsEvent -> vm._selectedLocationType.value = ReplicationsDisplayType.PERCENTS
            is ShowQuantityEvent -> vm._selectedLocationType.value = ReplicationsDisplayType.QUANTITY
        }
    }

    // ========== SecurityViewModel ==========
    private fun handleSecurityEvent(p0: SecurityEvent) {
        val vm = receiver as SecurityViewModel
        when (p0) {
            is ShowAlertEvent -> {
                // The dialog visibility simply follows the event's flag, which is used both to
                // show and to hide it.
                vm._showAlertDialog.value = p0.isShown
            }
            is CopyPasswordEvent -> {
                copyToClipboard(vm.context, vm.password)
                vm.uiToastManager.showToast(R.string.password_copied, R.drawable.ic_24_copy)
            }
            is CopyPrivateKeyEvent -> {
                // The copy is logged to analytics before the key reaches the clipboard. The
                // password copy above logs nothing.
                val eventManager = vm.eventManager as MetricsEventManager
                eventManager.analytics.logEvent(PrivateKeyCopied)

                copyToClipboard(vm.context, vm.privateKey)
                vm.uiToastManager.showToast(R.string.private_key_copied, R.drawable.ic_24_copy)
            }
        }
    }

    // ========== SettingsViewModel ==========
    private fun handleSettingsEvent(p0: SettingsEvent) {
        val vm = receiver as SettingsViewModel
        when (p0) {
            is ToggleDateEvent -> {
                // The old value is read from the public settingsState, and the inverted flag is
                // written to _settingsState. The coroutine receives the previous state, not the
                // new one.
                val state = vm.settingsState.value
                vm._settingsState.value = SettingsState(!state.isCheckedCheckBoxNeedDate)
                vm.viewModelScope.launch(vm.exceptionHandler, block = e1_2(vm, state, null, 27))
            }
            is SettingsActionEvent -> {
                vm.viewModelScope.launch(vm.exceptionHandler, block = EducationSuspendLambda(vm, null, 26))
            }
        }
    }

    // ========== TestReplicationViewModel ==========
    private fun handleTestReplicationEvent(p0: TestReplicationEvent) {
        val vm = receiver as TestReplicationViewModel
        // Only the event's uri is passed on. The rest of the event is not used here.
        vm.viewModelScope.launch(vm.exceptionHandler, block = ShareSuspendLambda(vm, p0.uri, null, 17))
    }

    // ========== PaymentsFeedbackViewModel ==========
    private fun postTokenEvent(p0: PaymentsFeedbackEvent) {
        val vm = receiver as PaymentsFeedbackViewModel
        val account = vm.tokenRepository.getWallet().address
        // A null versionName throws here, synchronously, inside invoke, so the caller that
        // dispatched the event sees the RuntimeException, and the state is not updated.
        val version = BuildVars.versionName ?: throw RuntimeException("BuildVars not set")
        // Spaces are stripped from the version, so "1.2 beta" becomes "1.2beta". The wallet
        // address is embedded as is.
        val url = "https://mobile.app.example/feedback/?a=$account&p=android&t=LIGHT_MODE&v=${version.replace(" ", "")}"
        logDebug("url=$url", "PaymentsFeedbackViewModel")
        // update applies the change atomically, keeping every field of the state except
        // initialUrl.
        vm._state.update {
            it.copy(initialUrl = url)
        }
    }

    // ========== BuyFromCryptoNewViewModel ==========
    private fun updateGiveValue(p0: TextFieldValue) {
        (receiver as BuyFromCryptoNewViewModel).updateGiveValue(p0)
    }

    private fun updateBuyState(p0: PredataEntity) {
        val vm = receiver as BuyFromCryptoNewViewModel
        // The new state is built from vm.state and written to vm.payRepo. runCatching discards any
        // exception from the copy or the write, so it never reaches invoke's caller.
        runCatching {
            vm.payRepo.value = vm.state.value.copy(predataEntity = p0)
        }
    }

    // ========== FeedbackViewModel ==========
    private fun handleFeedbackInput(p0: TextFieldValue) {
        val vm = receiver as FeedbackViewModel
        // Email edits are dropped while a submission is loading.
        if (!vm.isLoading) {
            // Each accepted edit clears the email error. The new state goes to both feedbackState
            // and the flow, so later copies start from it.
            val newState = vm.feedbackState.copy(email = p0, isEmailError = false)
            vm.feedbackState = newState
            vm._state.value = FeedbackContent(newState)
        }
    }

}
