/*
 * Handles values from flows on behalf of many screens and one foreground service, with the action
 * chosen by a case number fixed at construction. Each call to emit casts the stored receiver and
 * the value to the types its case expects, so a receiver that doesn't match its case number fails
 * with a ClassCastException. Most cases take a Throwable, reset some loading or button state on
 * the receiver, and show the error through its toastService. Other cases fill a collection, update
 * a progress notification, recompute a streak state, navigate back, or run a callback.
 */
package app.flow2

import androidx.core.app.NotificationManagerCompat
import app.events.NotificationsDisabled
import app.events.NotificationsEnabled
import app.shared3.stackTraceToString
import app.ui.EmptyItems
import app.ui.transfer.ReferralMode
import app.util3.logDebug
import billing.StreakUpdate
import navigation.Navigator
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.streak.EnablingNotifications
import pro.obnedor.checker_node.ui.streak.Loaded
import pro.obnedor.checker_node.ui.streak.Refreshing
import pro.obnedor.checker_node.ui.streak.Skipped
import pro.obnedor.checker_node.ui.streak.StreakSection
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.streak.Unset
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.wallet.WalletInsertLinkState
import pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareLoadedState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetBase
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel
import pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService
import pro.obnedor.storage.R
import pro.obnedor.storage.ui.storage.StorageViewModel

/**
 * Collector shared by several screens and services; [caseIndex] selects what is done
 * with each collected value for the given [receiver].
 */
class ErrorHandlerLambda(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Cases 0 to 28 are handled by number, and any other value, including a negative one,
        // falls through to the StorageViewModel branch at the end.
        when (caseIndex) {
            // Adds each value to the receiver collection in arrival order, including null and
            // duplicate values.
            0 -> {
                (receiver as MutableCollection<Any?>).add(value)
            }
            1 -> {
                // The value is a pair of numbers, and either element may be any Number subtype
                // because both are widened to Long.
                val pair = value as Pair<*, *>
                val firstCount = (pair.first as Number).toLong()
                val doneCount = (pair.second as Number).toLong()
                // For example, a pair of 3 and 1 gives a total of 4, the text arguments 3 and 1,
                // and progress 25.
                val total = firstCount + doneCount
                // Nothing is posted when both counts are zero. This check also keeps the division
                // below from ever using a zero total.
                if (total > 0L) {
                    val service = receiver as NetworkForegroundService
                    // Converting to Int keeps only the low 32 bits, so counts beyond the Int range
                    // would give wrong numbers.
                    val totalInt = total.toInt()
                    val doneInt = doneCount.toInt()
                    val initialState = NetworkForegroundService.initialState
                    val holder = service.notificationLazy.value
                    val template = service.getString(R.string.files_count_template)
                    val text = String.format(template, totalInt - doneInt, doneInt)
                    val remoteViews = holder.remoteViews
                    val builderLazy = holder.builderLazy
                    // The ratio is computed in Double before scaling and truncated afterwards. For
                    // 1 done out of 3, this gives 100 * 0.333… = 33.
                    val progress = (100 * (doneInt.toDouble() / totalInt)).toInt()
                    // Any failure while filling the views or posting the notification is logged
                    // and swallowed, so a single bad update doesn't end the collection.
                    try {
                        remoteViews.setProgressBar(R.id.progressBar, 100, progress, false)
                        remoteViews.setTextViewText(R.id.notification_files_count, text)
                        builderLazy.value.setCustomContentView(remoteViews)
                        builderLazy.value.setCustomBigContentView(remoteViews)
                        val notification = builderLazy.value.build()
                        // Every update is posted under the same id, 1, so each update replaces the
                        // previous progress notification instead of adding a new one.
                        holder.notificationManagerLazy.value.notify(1, notification)
                    } catch (e1: Throwable) {
                        logDebug(stackTraceToString(e1), "notifyWithProgress")
                    }
                }
            }
            2 -> {
                val err = value as Throwable
                val model = receiver as EducationViewModel
                model.toastService.showError(err)
            }
            3 -> {
                val err = value as Throwable
                val model = receiver as EligibilityViewModel
                // As in StateFlowImpl.updateState, a null expected state makes this an
                // unconditional set. Eligibility is therefore forced to false before the error is
                // shown.
                model.isEligible.updateState(null, false)
                model.toastService.showError(err)
            }
            4 -> {
                val err = value as Throwable
                val model = receiver as PrireNoViewModel
                model.toastService.showError(err)
            }
            5 -> {
                val err = value as Throwable
                val model = receiver as PrireNoTasksViewModel
                model.toastService.showError(err)
            }
            6 -> {
                val err = value as Throwable
                val model = receiver as MyStatsViewModel
                model.toastService.showError(err)
            }
            7 -> {
                val err = value as Throwable
                val model = receiver as NotificationsViewModel
                model.toastService.showError(err)
            }
            8 -> {
                val err = value as Throwable
                val model = receiver as WNNotifSettingsViewModel
                model.toastService.showError(err)
                // Clears the pending event after the error toast so the same event isn't handled
                // again.
                model.eventState.value = null
            }
            9 -> {
                val streakUpdate = value as StreakUpdate
                val model = receiver as StreakViewModel
                val press = model.streakState
                // While notifications are being enabled, streak updates are ignored and the
                // current state is kept.
                if (press.value !is EnablingNotifications) {
                    // Whether the screen was refreshing is read once, before the retry loop, and
                    // only then are notification analytics tracked.
                    val wasRefreshing = press.value is Refreshing
                    // A compare-and-set loop. It reads the current section, builds its
                    // replacement, and retries if another writer changed the state in between.
                    do {
                        val success = press.value as StreakSection?
                        val update: Any
                        if (streakUpdate.streak != null) {
                            val context = model.context
                            val analyticService = model.analyticService
                            // Loaded receives the inverse of this flag, so its second argument is
                            // true when notifications are disabled.
                            val s = NotificationManagerCompat.from(context).areNotificationsEnabled()
                            if (wasRefreshing) {
                                if (s) {
                                    analyticService.trackEvent(NotificationsEnabled)
                                } else {
                                    analyticService.trackEvent(NotificationsDisabled)
                                }
                            }
                            update = Loaded(streakUpdate.streak!!, !s)
                        } else {
                            // With no streak, the flag decides between Skipped when it is true and
                            // Unset when it is false.
                            update = if (streakUpdate.flag) Skipped else Unset
                        }
                    } while (!press.compareAndSet(success, update))
                }
            }
            10 -> {
                // The cast only checks that the signal is Unit. The value itself carries no data.
                value as Unit
                val nav = receiver as Navigator
                nav.navigateBack()
            }
            // Ends the refresh and drops the selected task before reporting the error, so the
            // screen doesn't stay busy on a failed task.
            11 -> {
                val err = value as Throwable
                val model = receiver as TasksViewModel
                val press = model.refreshing
                press.updateState(null, false)
                model.selectedTask.value = null
                model.toastService.showError(err)
            }
            // Clears the link error, stops submitting, and returns the button to SEND so the user
            // can try again.
            12 -> {
                val err = value as Throwable
                val model = receiver as ShareTasksViewModel
                model.linkError.value = null
                val press = model.isSubmitting
                press.updateState(null, false)
                model.buttonState.updateState(null, ReferralMode.SEND)
                model.toastService.showError(err)
            }
            // Clears both error fields, stops loading, and resets the button to SEND before the
            // toast.
            13 -> {
                val err = value as Throwable
                val model = receiver as EverywhereTasksViewModel
                model.error.value = null
                model.linkError.value = null
                model.isLoading.updateState(null, false)
                model.buttonState.updateState(null, ReferralMode.SEND)
                model.toastService.showError(err)
            }
            14 -> {
                val err = value as Throwable
                val model = receiver as LearnTasksViewModel
                // Replaces the loading state with EmptyItems, so a failed load shows an empty list
                // instead of a spinner.
                model.loadingState.updateState(null, EmptyItems)
                model.toastService.showError(err)
            }
            15 -> {
                val err = value as Throwable
                val model = receiver as LegendaryTasksViewModel
                // Clears the error flow before showing the toast.
                model.errorFlow.value = null
                model.toastService.showError(err)
            }
            // Resets all four flags that could leave the social task screen busy, then shows the
            // toast.
            16 -> {
                val err = value as Throwable
                val model = receiver as SocialTasksViewModel
                model.isLoadingFlow.updateState(null, false)
                model.buttonState.updateState(null, ReferralMode.SEND)
                model.isSubmitting.updateState(null, false)
                model.isConfirming.updateState(null, false)
                model.toastService.showError(err)
            }
            17 -> {
                val err = value as Throwable
                val model = receiver as WalletWithdrawViewModel
                val flow = model.toastService
                flow.showError(err)
                val press = model.titleState
                // The new state sets only isTextError, and its other properties take their
                // constructor defaults.
                val state = WalletInsertLinkState(
                    isTextError = false
                )
                press.updateState(null, state)
            }
            // Unlike the other error cases, this one shows no toast and writes the error into the
            // sheet's own state.
            18 -> {
                val err = value as Throwable
                val flow = receiver as ShareBottomSheetViewModel
                val press = flow.uiState
                val current = press.value as ShareSheetBase?
                if (current is ShareLoadedState) {
                    // The copy keeps every other loaded field. The error text is the throwable's
                    // toString, which includes its class name.
                    val update = current.copy(
                        error = err.toString()
                    )
                    press.updateState(null, update)
                }
            }
            19 -> {
                val err = value as Throwable
                val model = receiver as MediaFullScreenViewModel
                model.toastService.showError(err)
            }
            20 -> {
                val err = value as Throwable
                val model = receiver as StorageBetaAwardsViewModel
                model.toastService.showError(err)
            }
            21 -> {
                val err = value as Throwable
                val model = receiver as StorageBetaMyJourneyViewModel
                model.toastService.showError(err)
            }
            22 -> {
                val err = value as Throwable
                val model = receiver as StorageBetaQuestsViewModel
                model.toastService.showError(err)
            }
            23 -> {
                val err = value as Throwable
                val model = receiver as StorageBetaStoreViewModel
                model.toastService.showError(err)
            }
            24 -> {
                val err = value as Throwable
                val model = receiver as TrashScreenViewModel
                model.toastService.showError(err)
            }
            25 -> {
                // The Unit value only triggers the call. The callback's result is discarded.
                value as Unit
                (receiver as Function0<*>).invoke()
            }
            26 -> {
                val err = value as Throwable
                val model = receiver as AnalyticsViewModel
                model.toastService.showError(err)
            }
            27 -> {
                val err = value as Throwable
                val model = receiver as ProfileViewModel
                model.toastService.showError(err)
                // Loading is switched off after the toast, so the error shows while the screen
                // still reports loading.
                model.loadingState.updateState(null, false)
            }
            28 -> {
                val err = value as Throwable
                val model = receiver as BuyFromCryptoNewViewModel
                model.toastService.showError(err)
            }
            else -> {
                // The fallback for any unmatched index treats the receiver as a StorageViewModel.
                val err = value as Throwable
                val model = receiver as StorageViewModel
                model.toastService.showError(err)
            }
        }
    }
}
