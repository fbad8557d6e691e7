/*
 * Routes one argument to one of many handlers, chosen by switchId, each bound to the receiver
 * object passed at construction. invoke casts both the argument and the inherited receiver to the
 * types a branch expects, so a switchId paired with the wrong receiver or argument fails with
 * ClassCastException. Most branches take a screen event and either pass it to the view model's
 * onEvent or match its subtype themselves. Matching branches write state holders, navigate, track
 * analytics or launch work on the view model's viewModelScope with its dispatcher. Launched work
 * runs after invoke has returned, so a branch only starts that work and never sees its result. The
 * key-event branch returns whether the key was consumed, and every other path that completes
 * returns Unit.
 */
package app.ui.dispatch

import app.events.GpTaskCheck
import app.events.GpTaskStart
import analytics.GpTasksOpened
import analytics.MyStatsShown
import analytics.ReferralShare
import app.events.ShareTaskAnswerConfirmed
import app.events.ShareTaskConfirmPlatform
import app.events.ShareTaskCopyLink
import app.events.ShareTaskResend
import app.events.ShareTaskShare
import app.events.TaskStart
import analytics.TasksShown
import analytics.TelegramBotOpened
import app.events.WnLearnTaskWatch
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import dialogs.ShareLinkDialog
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopBuy
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopEvent
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopReload
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel
import pro.obnedor.checker_node.ui.education.EducationEvent
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.eligibility.EligibilityEvent
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoAnalytics
import pro.obnedor.checker_node.ui.grow_program.PrireNoBackClick
import pro.obnedor.checker_node.ui.grow_program.PrireNoCloseClick
import pro.obnedor.checker_node.ui.grow_program.PrireNoEvent
import pro.obnedor.checker_node.ui.grow_program.PrireNoHideInfo
import pro.obnedor.checker_node.ui.grow_program.PrireNoShowInfo
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskCheck
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskDialogDismiss
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskStart
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksBackClick
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksCloseClick
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksHideHint
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksHideRules
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksShowHint
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksShowRules
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTasksShown
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksEvent
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsBackClick
import pro.obnedor.checker_node.ui.my_stats.MyStatsEvent
import pro.obnedor.checker_node.ui.my_stats.MyStatsScreenShown
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.checker_node.ui.notifications.main.NotificationsEvent
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsEvent
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.referral.ReferralAnalytics
import pro.obnedor.checker_node.ui.referral.ReferralBackClick
import pro.obnedor.checker_node.ui.referral.ReferralClaimClick
import pro.obnedor.checker_node.ui.referral.ReferralDialogDismiss
import pro.obnedor.checker_node.ui.referral.ReferralEvent
import pro.obnedor.checker_node.ui.referral.ReferralShareToggle
import pro.obnedor.checker_node.ui.referral.ReferralViewModel
import pro.obnedor.checker_node.ui.store.StoreEvent
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.streak.StreakEvent
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.TaskCheckClick
import pro.obnedor.checker_node.ui.tasks.TaskStartClick
import pro.obnedor.checker_node.ui.tasks.TasksBackClick
import pro.obnedor.checker_node.ui.tasks.TasksDialogDismiss
import pro.obnedor.checker_node.ui.tasks.TasksEvent
import pro.obnedor.checker_node.ui.tasks.TasksScreenShown
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskAnswer
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskAnswerSelect
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskCheckClick
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskClaimClick
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskCopyLinkClick
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskDialogClose
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskDialogDismiss
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskLinkChange
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskNoteChange
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskNoteClear
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskReset
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskRestart
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskSelect
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskShareClick
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskStart
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskSubmit
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksBackClick
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksEvent
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereBackClick
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereDialogClose
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereDialogDismiss
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereDialogShow
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereLinkSubmit
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereLinkTaskCheck
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTaskOpen
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTaskStart
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksEvent
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnAddVideoClick
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskClaim
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskWatch
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksBackClick
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksEvent
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryBackClick
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryDialogClose
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTaskOpen
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTaskStart
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksEvent
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialBackClick
import pro.obnedor.checker_node.ui.tasks.social.SocialDialogClose
import pro.obnedor.checker_node.ui.tasks.social.SocialDiscordClick
import pro.obnedor.checker_node.ui.tasks.social.SocialEmailCodeRequest
import pro.obnedor.checker_node.ui.tasks.social.SocialEmailDialogClose
import pro.obnedor.checker_node.ui.tasks.social.SocialEmailDialogDismiss
import pro.obnedor.checker_node.ui.tasks.social.SocialEmailSubmit
import pro.obnedor.checker_node.ui.tasks.social.SocialEmailTaskClick
import pro.obnedor.checker_node.ui.tasks.social.SocialInstagramClick
import pro.obnedor.checker_node.ui.tasks.social.SocialMediumClick
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksEvent
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTelegramDialogDismiss
import pro.obnedor.checker_node.ui.tasks.social.SocialTelegramOpen
import pro.obnedor.checker_node.ui.tasks.social.SocialTelegramSubmit
import pro.obnedor.checker_node.ui.tasks.social.SocialTelegramTaskClick
import pro.obnedor.checker_node.ui.tasks.social.SocialTwitterClick
import pro.obnedor.checker_node.ui.tasks.social.SocialYoutubeClick
import pro.obnedor.checker_node.ui.wallet.WalletAnalytics
import pro.obnedor.checker_node.ui.wallet.WalletBackClick
import pro.obnedor.checker_node.ui.wallet.WalletEvent
import pro.obnedor.checker_node.ui.wallet.WalletRefresh
import pro.obnedor.checker_node.ui.wallet.WalletViewModel
import pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel
import pro.obnedor.checker_node.ui.wallet.WithdrawConfirm
import pro.obnedor.checker_node.ui.wallet.WithdrawCopy
import pro.obnedor.checker_node.ui.wallet.WithdrawDialogClose
import pro.obnedor.checker_node.ui.wallet.WithdrawEvent
import pro.obnedor.checker_node.ui.wallet.WithdrawProgress
import pro.obnedor.checker_node.ui.wallet.WithdrawShareState
import pro.obnedor.checker_node.ui.wallet.WithdrawShareTwitter
import pro.obnedor.checker_node.ui.wallet.WithdrawShowShare
import pro.obnedor.checker_node.ui.watcher.WatcherEvent
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.checker_node.ui.wn_map.WnMapEvent
import pro.obnedor.checker_node.ui.wn_map.WnMapViewModel
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveSheetEvent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareError
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetCollapse
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetContent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetDimRecipients
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetEvent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetExpand
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetFileToggle
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetInputChange
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetMuteRecipients
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetSendClick
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetShareClick
import pro.obnedor.feature.files.ui.files.FilesEvent
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyEvent
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.storage.R
import sending.SendStatus
import utils.openUrl
import utils.showToast
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.concurrent.withLock

/**
 * Holds a receiver and a switchId and exposes them as a one-argument function. The constructor
 * passes its arguments to the superclass in a changed order: arity, flags, owner, receiver, name,
 * signature. The receiver read in invoke is the one given here. Several switchIds can share one
 * handler; 1, 2 and 4 all pass a MyJourneyEvent to the same onEvent.
 */
class ViewModelDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound function of the receiver this reference stands for
    val switchId: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), pi.c_2<Any?, Any?> {

    /**
     * Runs the handler selected by switchId on p1. State written before a launch, such as a
     * loading or dialog flag, is always set before the launched coroutine body begins, because the
     * write happens on the calling thread first.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val e = p1 as Throwable
                // Hands the throwable to the receiver's l method; nothing else happens on this
                // path.
                val receiver = this.receiver as aj.k1_2; receiver.l(e)
            }
            1 -> {
                val event = p1 as MyJourneyEvent
                // Passes the event on unchanged. switchIds 2 and 4 do exactly the same, so which
                // of the three a reference carries makes no difference to the outcome.
                val receiver = this.receiver as StorageBetaMyJourneyViewModel; receiver.onEvent(event)
            }
            2 -> {
                val event = p1 as MyJourneyEvent
                val receiver = this.receiver as StorageBetaMyJourneyViewModel; receiver.onEvent(event)
            }
            3 -> {
                p1 as Set<*>
                val receiver = this.receiver as c8.g_2
                // Copies the values of c into a new list while holding the lock in d. The
                // following iteration then works on that copy outside the lock, and changes made
                // to c under the same lock afterwards do not affect it.
                val observers = receiver.d.withLock { receiver.c.values.toList() }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
            }
            4 -> {
                val event = p1 as MyJourneyEvent
                val receiver = this.receiver as StorageBetaMyJourneyViewModel; receiver.onEvent(event)
            }
            5 -> {
                // Unwraps the platform KeyEvent held in field a of the incoming wrapper. This
                // branch returns a Boolean instead of Unit; false tells the caller the key was
                // left unhandled.
                val keyEvent = (p1 as l2.b_2).a
                val receiver = this.receiver as n0.i1_2
                val selectionState = receiver.f
                val editable = receiver.d
                // Starts true and is cleared on each path that leaves the key unhandled. These
                // paths are a typed character in a non-editable state, a command that is refused
                // or not found, and a key that neither types text nor passes the command check.
                var consumed = true
                val typedCommand: j3.a_2? =
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                        val deadKeyCombiner = receiver.i
                        val unicodeChar = keyEvent.unicodeChar
                        // The highest bit of unicodeChar marks a combining accent, that is, a dead
                        // key. Masking with Int.MAX_VALUE keeps the accent itself, which is stored
                        // in the combiner and produces no text yet.
                        val codePoint: Int? = if ((unicodeChar and Int.MIN_VALUE) != 0) {
                            // A dead key: keep it until the next character arrives
                            deadKeyCombiner.a = unicodeChar and Int.MAX_VALUE
                            null
                        } else {
                            // A stored accent is always consumed by the very next character,
                            // whether or not the pair combines. KeyCharacterMap.getDeadChar
                            // returns 0 when there is no combined form, and the plain character is
                            // typed instead. A pending acute accent followed by e gives é, while
                            // an accent followed by a letter with no accented form gives just that
                            // letter and the accent is lost.
                            val pendingDeadChar = deadKeyCombiner.a
                            if (pendingDeadChar != null) {
                                deadKeyCombiner.a = null
                                val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                                if (combined != 0) combined else unicodeChar
                            } else {
                                unicodeChar
                            }
                        }
                        // appendCodePoint turns code points outside the basic plane into a
                        // two-char string. The object built here pairs that text with 1.
                        if (codePoint != null) {
                            j3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                // Typed text is applied through receiver.a only in an editable state, and field a
                // of the object in f is then set to null. In a read-only state the character is
                // reported as not consumed, and nothing is applied.
                if (typedCommand != null) {
                    if (editable) {
                        receiver.a(listOf(typedCommand))
                        selectionState.a = null
                    } else {
                        consumed = false
                    }
                } else if (l2.c_2.c(keyEvent) == 2) {
                    val command = receiver.j.b(keyEvent)
                    // A command whose a flag is set runs only in an editable state; commands
                    // without that flag run either way. The handled flag starts true and goes into
                    // the execution block, which may change it, and its final value becomes the
                    // branch result.
                    if (command != null && (!command.a || editable)) {
                        val handled = kotlin.jvm.internal.z_2()
                        handled.a = true
                        val executionBlock = a0.e0_2(command, receiver, handled, 13)
                        val oldValue = receiver.c
                        // The command works on an object prepared from the current value in c,
                        // while oldValue keeps that earlier value for the comparison that follows.
                        val preparedSelection = y0.g0_2(oldValue, receiver.g, receiver.a.d(), selectionState)
                        executionBlock.invoke(preparedSelection)
                        // receiver.k is called only when field f differs from oldValue.b, as
                        // judged by e3.o0_2.b, or when field g differs from oldValue.a. A command
                        // that leaves both unchanged produces no call to k.
                        if (!e3.o0_2.b(preparedSelection.f, oldValue.b) || preparedSelection.g != oldValue.a) {
                            receiver.k.invoke(j3.w_2.a(oldValue, preparedSelection.g, preparedSelection.f, 4))
                        }
                        // When h is present, its e flag is set after every command that ran,
                        // whether or not the value changed.
                        val undoManager = receiver.h
                        if (undoManager != null) {
                            undoManager.e = true
                        }
                        consumed = handled.a
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                // Returns the Boolean at once, skipping the Unit return at the end of invoke.
                return consumed
            }
            6 -> {
                val event = p1 as BatteryShopEvent
                val receiver = this.receiver as BatteryShopViewModel
                // Both events run their work on the view model's dispatcher. A purchase sets
                // isPurchasing on the calling thread before launching, so the flag is already true
                // when buyBattery starts. The item id is read from the event before the launch.
                val dispatcher = receiver.dispatcher
                when (event) {
                    is BatteryShopReload -> receiver.viewModelScope.launch(dispatcher) { receiver.loadShop() }
                    is BatteryShopBuy -> {
                        val itemId = event.itemId
                        receiver.isPurchasing = true
                        receiver.viewModelScope.launch(dispatcher) { receiver.buyBattery(itemId) }
                    }
                }
            }
            7 -> {
                val event = p1 as EducationEvent
                // Passes the event on unchanged. Branches 8, 12, 13, 15, 16, 25 and 27 and the
                // default branch follow the same pattern with their own event and view model
                // types.
                val receiver = this.receiver as EducationViewModel; receiver.onEvent(event)
            }
            8 -> {
                val event = p1 as EligibilityEvent
                val receiver = this.receiver as EligibilityViewModel; receiver.onEvent(event)
            }
            9 -> {
                val event = p1 as PrireNoEvent
                val receiver = this.receiver as PrireNoViewModel
                // Visibility lives in a state holder, so Show and Hide write a fixed value rather
                // than toggling; repeating either event leaves the value as it is. Analytics
                // events carry their own payload, which is tracked as received.
                val isInfoVisible = receiver.isInfoVisible
                val navigator = receiver.navigator
                when (event) {
                    is PrireNoBackClick -> navigator.prireNoBack.navigate()
                    is PrireNoCloseClick -> navigator.prireNoClose.navigate()
                    is PrireNoShowInfo -> isInfoVisible.value = true
                    is PrireNoHideInfo -> isInfoVisible.value = false
                    is PrireNoAnalytics -> receiver.analytics.track(event.event)
                }
            }
            10 -> {
                val event = p1 as PrireNoTasksEvent
                val receiver = this.receiver as PrireNoTasksViewModel
                val isRulesVisible = receiver.isRulesVisible
                val isHintVisible = receiver.isHintVisible
                val programId = receiver.programId
                val dispatcher = receiver.dispatcher
                val navigator = receiver.navigator
                val analytics = receiver.analytics
                when (event) {
                    is ClientTasksBackClick -> navigator.prireNoBack.navigate()
                    is ClientTasksCloseClick -> navigator.prireNoClose.navigate()
                    is ClientTaskStart -> {
                        val link = event.link
                        // Task types are chosen by ordinal. 0 does nothing, 1 both starts the task
                        // and opens its link, and 2 and 3 only open the link. Any higher ordinal
                        // throws NoWhenBranchMatchedException before the analytics call is
                        // reached.
                        when (event.type.ordinal) {
                            0 -> {}
                            1 -> {
                                // startTask and openTaskLink run as two separate coroutines, so
                                // opening the link does not wait for the start to finish.
                                receiver.viewModelScope.launch(dispatcher) { receiver.startTask(event) }
                                receiver.viewModelScope.launch(dispatcher) { receiver.openTaskLink(link) }
                            }
                            2, 3 -> receiver.viewModelScope.launch(dispatcher) { receiver.openTaskLink(link) }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // GpTaskStart is tracked for every ordinal from 0 to 3, including 0, which
                        // launches nothing.
                        analytics.track(GpTaskStart(programId, event.taskId))
                    }
                    is ClientTaskCheck -> {
                        // checkTask and loadTasks are launched as independent coroutines. The
                        // reload is not sequenced after the check.
                        receiver.viewModelScope.launch(dispatcher) { receiver.checkTask(event) }
                        receiver.viewModelScope.launch(dispatcher) { receiver.loadTasks() }
                        analytics.track(GpTaskCheck(programId, event.taskId))
                    }
                    is ClientTaskDialogDismiss -> receiver.isDialogVisible.value = false
                    is ClientTasksShowRules -> isRulesVisible.value = true
                    is ClientTasksHideRules -> isRulesVisible.value = false
                    is ClientTasksShowHint -> isHintVisible.value = true
                    is ClientTasksHideHint -> isHintVisible.value = false
                    is ClientTasksShown -> analytics.track(GpTasksOpened)
                }
            }
            11 -> {
                val event = p1 as MyStatsEvent
                val receiver = this.receiver as MyStatsViewModel
                when (event) {
                    is MyStatsBackClick -> receiver.navigator.myStatsBack.navigate()
                    is MyStatsScreenShown -> receiver.analytics.track(MyStatsShown)
                }
            }
            12 -> {
                val event = p1 as NotificationsEvent
                val receiver = this.receiver as NotificationsViewModel; receiver.onEvent(event)
            }
            13 -> {
                val event = p1 as NotifSettingsEvent
                val receiver = this.receiver as WNNotifSettingsViewModel; receiver.onEvent(event)
            }
            14 -> {
                val event = p1 as ReferralEvent
                val receiver = this.receiver as ReferralViewModel
                val analytics = receiver.analytics
                when (event) {
                    is ReferralBackClick -> {
                        val navigator = receiver.navigator
                        // A single back click issues both back and close navigation, in that
                        // order.
                        navigator.referralBack.navigate()
                        navigator.referralClose.navigate()
                    }
                    is ReferralShareToggle -> {
                        val show = event.show
                        val shareDialog = receiver.shareDialog
                        if (show) {
                            // The user id is read from the account repository at the moment the
                            // dialog opens. Hiding the dialog only sets the holder to null and
                            // tracks nothing.
                            val userId = receiver.accountRepository.getUser().id
                            analytics.track(ReferralShare)
                            shareDialog.value = ShareLinkDialog(userId)
                        } else {
                            shareDialog.value = null
                        }
                    }
                    is ReferralClaimClick -> {
                        receiver.isClaiming.value = true
                        val referralInfo = receiver.referralInfo
                        // The claim coroutine is launched only when referralInfo is non-null. It
                        // receives the bonus id read at click time rather than reading the info
                        // again later.
                        if (referralInfo != null) {
                            val bonusId = referralInfo.bonus.id
                            receiver.viewModelScope.launch(receiver.dispatcher) { receiver.claimBonus(bonusId) }
                        }
                    }
                    is ReferralDialogDismiss -> receiver.dialog.value = null
                    is ReferralAnalytics -> analytics.track(event.event)
                }
            }
            15 -> {
                val event = p1 as StoreEvent
                val receiver = this.receiver as StoreViewModel; receiver.onEvent(event)
            }
            16 -> {
                val event = p1 as StreakEvent
                val receiver = this.receiver as StreakViewModel; receiver.onEvent(event)
            }
            17 -> {
                val event = p1 as TasksEvent
                val receiver = this.receiver as TasksViewModel
                val dispatcher = receiver.dispatcher
                // Start and check run on the dispatcher in viewModelScope. The other events
                // navigate, track analytics or clear the dialog on the calling thread.
                when (event) {
                    is TasksBackClick -> receiver.navigator.tasksBack.navigate()
                    is TaskStartClick -> receiver.viewModelScope.launch(dispatcher) { receiver.startTask(event) }
                    is TasksScreenShown -> receiver.analytics.track(TasksShown)
                    is TaskCheckClick -> receiver.viewModelScope.launch(dispatcher) { receiver.checkTask(event) }
                    is TasksDialogDismiss -> receiver.dialog.value = null
                }
            }
            18 -> {
                val event = p1 as ShareTasksEvent
                val receiver = this.receiver as ShareTasksViewModel
                // The view model's state holders are read once before matching, and every branch
                // below writes through these local references.
                val link = receiver.link
                val toaster = receiver.toaster
                val dispatcher = receiver.dispatcher
                val context = receiver.context
                val result = receiver.result
                val selectedTaskId = receiver.selectedTaskId
                val note = receiver.note
                val analytics = receiver.analytics
                val questionId = receiver.questionId
                val answerId = receiver.answerId
                when (event) {
                    is ShareTasksBackClick -> receiver.navigator.tasksBack.navigate()
                    is ShareTaskSelect -> selectedTaskId.value = event.taskId
                    is ShareTaskStart -> {
                        val task = event.task
                        // Starting a task moves the questionnaire to the task's first question and
                        // clears the selected answer. An answer picked earlier therefore cannot
                        // carry over to this task.
                        questionId.value = task.startQuestionId
                        answerId.value = ""
                        analytics.track(ShareTaskConfirmPlatform(ShareTasksViewModel.taskKey(task)))
                    }
                    is ShareTaskAnswerSelect -> answerId.value = event.answerId
                    is ShareTaskAnswer -> {
                        val task = event.task
                        val questions = task.questions
                        val currentQuestionId = questionId.value
                        val currentAnswerId = answerId.value
                        // Finds the current question and the selected answer by id; if either id
                        // matches nothing, neither questionId nor result changes. Example: on
                        // question q1 with answer a2 selected, if a2 has nextQuestionId q3,
                        // questionId becomes q3. If a2 has no next question but has a result,
                        // result takes that value instead.
                        val question = questions.firstOrNull { it.id == currentQuestionId }
                        val answer = question?.answers?.firstOrNull { it.id == currentAnswerId }
                        if (answer != null) {
                            val nextQuestionId = answer.nextQuestionId
                            if (nextQuestionId != null) {
                                questionId.value = nextQuestionId
                            } else {
                                val answerResult = answer.result
                                if (answerResult != null) {
                                    result.value = answerResult
                                }
                            }
                        }
                        // The selected answer is cleared and the confirmation is tracked after
                        // every ShareTaskAnswer, even when no answer matched.
                        answerId.value = ""
                        analytics.track(ShareTaskAnswerConfirmed(ShareTasksViewModel.taskKey(task)))
                    }
                    is ShareTaskRestart -> {
                        questionId.value = event.task.startQuestionId
                        answerId.value = ""
                    }
                    is ShareTaskCopyLinkClick -> {
                        val task = event.task
                        val taskLink = task.link
                        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Puts the task link on the clipboard with the label share_link, then
                        // confirms the copy with a toast.
                        clip.setPrimaryClip(ClipData.newPlainText("share_link", taskLink))
                        toaster.showToast(R.string.share_task_copied, R.drawable.ic_24_copy)
                        analytics.track(ShareTaskCopyLink(ShareTasksViewModel.taskKey(task)))
                    }
                    is ShareTaskShareClick -> {
                        val task = event.task
                        val shareUrl = task.shareInfo?.url
                        // When the task has no share info or no URL, an empty string is passed to
                        // openUrl.
                        openUrl(context, shareUrl ?: "", toaster)
                        analytics.track(ShareTaskShare(ShareTasksViewModel.taskKey(task)))
                    }
                    is ShareTaskSubmit -> {
                        val proof = event.proof
                        val task = event.task
                        // Submit and check both call submitAnswer; a check passes null in place of
                        // a proof.
                        receiver.viewModelScope.launch(dispatcher) { receiver.submitAnswer(task, proof) }
                    }
                    is ShareTaskCheckClick -> {
                        val task = event.task
                        receiver.viewModelScope.launch(dispatcher) { receiver.submitAnswer(task, null) }
                    }
                    is ShareTaskDialogDismiss -> {
                        // Hiding the dialog also resets sendState to SEND, so the next time the
                        // dialog opens it starts from that status.
                        receiver.isDialogVisible.value = false
                        receiver.sendState.value = SendStatus.SEND
                    }
                    is ShareTaskLinkChange -> link.value = event.link
                    is ShareTaskNoteChange -> note.value = event.note
                    is ShareTaskNoteClear -> note.value = ""
                    is ShareTaskReset -> {
                        // Resets the flow: the selected task becomes 0L, question and answer
                        // become empty, result becomes 0, link becomes null and note becomes
                        // empty. It then sets isResent and tracks the resend with the key of the
                        // event's task.
                        selectedTaskId.value = 0L
                        questionId.value = ""
                        result.value = 0
                        answerId.value = ""
                        link.value = null
                        note.value = ""
                        receiver.isResent.value = true
                        analytics.track(ShareTaskResend(ShareTasksViewModel.taskKey(event.task)))
                    }
                    is ShareTaskClaimClick -> {
                        val task = event.task
                        receiver.viewModelScope.launch(dispatcher) { receiver.claimReward(task) }
                    }
                    is ShareTaskDialogClose -> receiver.dialog.value = null
                }
            }
            19 -> {
                val event = p1 as EverywhereTasksEvent
                val receiver = this.receiver as EverywhereTasksViewModel
                val isDialogVisible = receiver.isDialogVisible
                val activeTaskId = receiver.activeTaskId
                val dispatcher = receiver.dispatcher
                when (event) {
                    is EverywhereBackClick -> receiver.navigator.tasksBack.navigate()
                    is EverywhereTaskStart -> {
                        val task = event.task
                        // activeTaskId is set before the launch, so it already names this task
                        // while startTask runs.
                        activeTaskId.value = task.id
                        receiver.viewModelScope.launch(dispatcher) { receiver.startTask(task) }
                    }
                    is EverywhereTaskOpen -> {
                        val task = event.task
                        // Opens the task URL first, then records the opening in a coroutine.
                        // TaskStart analytics is tracked with the task's code.
                        openUrl(receiver.context, task.url, receiver.toaster)
                        receiver.viewModelScope.launch(dispatcher) { receiver.onTaskOpened(task) }
                        receiver.analytics.track(TaskStart(task.code))
                    }
                    is EverywhereDialogClose -> receiver.dialog.value = null
                    is EverywhereLinkSubmit -> {
                        val link = event.link
                        // The pattern accepts an optional http or https scheme, then a host of at
                        // least two dot-separated labels made of word characters or hyphens, then
                        // an optional trailing run of path characters. example.com passes, while
                        // localhost fails because it has no dot. Only a matching link is
                        // submitted; a failing one sets linkError and nothing is sent.
                        val urlPattern = Pattern.compile("^(https?://)?([\\w-]+(\\.[\\w-]+)+)([/\\w-?=&#.]*)?$")
                        if (!urlPattern.matcher(link).matches()) {
                            receiver.linkError.value = "Invalid link"
                        } else {
                            receiver.viewModelScope.launch(dispatcher) { receiver.submitLink(link) }
                        }
                    }
                    is EverywhereDialogDismiss -> {
                        // Dismissing hides the dialog and resets sendState to SEND, as the
                        // share-task and email dialogs do.
                        isDialogVisible.value = false
                        receiver.sendState.value = SendStatus.SEND
                    }
                    is EverywhereDialogShow -> isDialogVisible.value = true
                    is EverywhereLinkTaskCheck -> {
                        val task = event.task
                        activeTaskId.value = -7L
                        receiver.viewModelScope.launch(dispatcher) { receiver.checkLinkTask(task) }
                    }
                }
            }
            20 -> {
                val event = p1 as LearnTasksEvent
                val receiver = this.receiver as LearnTasksViewModel
                val dispatcher = receiver.dispatcher
                val toaster = receiver.toaster
                val context = receiver.context
                when (event) {
                    is LearnTasksBackClick -> receiver.navigator.tasksBack.navigate()
                    is LearnTaskWatch -> {
                        val task = event.task
                        // Tracks the video URL, replaces watchedUrls with a one-element list
                        // holding only this URL, opens the URL, then records the watch in a
                        // coroutine. Earlier entries in watchedUrls are replaced, not kept.
                        receiver.analytics.track(WnLearnTaskWatch(task.videoUrl))
                        val videoUrl = task.videoUrl
                        receiver.watchedUrls.value = listOf(videoUrl)
                        openUrl(context, videoUrl, toaster)
                        receiver.viewModelScope.launch(dispatcher) { receiver.onVideoWatched(task) }
                    }
                    is LearnTaskClaim -> {
                        val task = event.task
                        // claimReward runs on the dispatcher with the task carried by the event.
                        receiver.viewModelScope.launch(dispatcher) { receiver.claimReward(task) }
                    }
                    is LearnAddVideoClick -> openUrl(context, "https://video.example/addvideo", toaster)
                }
            }
            21 -> {
                val event = p1 as LegendaryTasksEvent
                val receiver = this.receiver as LegendaryTasksViewModel
                val dispatcher = receiver.dispatcher
                when (event) {
                    is LegendaryBackClick -> receiver.navigator.tasksBack.navigate()
                    is LegendaryTaskStart -> {
                        val task = event.task
                        // Follows the same order as the Everywhere branch. The active id is set
                        // before startTask is launched. Opening a task opens its URL, records the
                        // opening in a coroutine and tracks TaskStart with the task's code.
                        receiver.activeTaskId.value = task.id
                        receiver.viewModelScope.launch(dispatcher) { receiver.startTask(task) }
                    }
                    is LegendaryTaskOpen -> {
                        val task = event.task
                        openUrl(receiver.context, task.url, receiver.toaster)
                        receiver.viewModelScope.launch(dispatcher) { receiver.onTaskOpened(task) }
                        receiver.analytics.track(TaskStart(task.code))
                    }
                    is LegendaryDialogClose -> receiver.dialog.value = null
                }
            }
            22 -> {
                val event = p1 as SocialTasksEvent
                val receiver = this.receiver as SocialTasksViewModel
                val isTelegramDialogVisible = receiver.isTelegramDialogVisible
                val toaster = receiver.toaster
                val context = receiver.context
                val isEmailDialogVisible = receiver.isEmailDialogVisible
                val dispatcher = receiver.dispatcher
                val analytics = receiver.analytics
                // Each follow-style click hands a fixed URL and a task id to openSocialTask. The
                // email and Telegram events look their task up in tasksData first.
                when (event) {
                    is SocialBackClick -> receiver.navigator.tasksBack.navigate()
                    is SocialEmailTaskClick -> {
                        // The email dialog opens only when tasks have loaded, a task with id
                        // set_email exists, and that task is not completed. Otherwise the click
                        // does nothing.
                        val tasksData = receiver.tasksData
                        if (tasksData != null) {
                            val task = tasksData.tasks.firstOrNull { it.id == "set_email" }
                            if (task != null && !task.isCompleted) {
                                isEmailDialogVisible.value = true
                                analytics.track(TaskStart("set_email"))
                            }
                        }
                    }
                    is SocialTwitterClick -> receiver.openSocialTask("https://twitter.com/intent/follow?screen_name=exampleproject", "subscribe_twitter")
                    is SocialDiscordClick -> receiver.openSocialTask("https://discord.com/invite/EXAMPLE_INVITE", "join_discord")
                    is SocialYoutubeClick -> receiver.openSocialTask("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?sub_confirmation=1", "subscribe_youtube")
                    is SocialInstagramClick -> receiver.openSocialTask("https://www.instagram.com/exampleproject", "subscribe_instagram")
                    is SocialMediumClick -> receiver.openSocialTask("https://medium.com/exampleproject", "subscribe_medium")
                    is SocialTelegramTaskClick -> {
                        // A completed Telegram task opens the bot directly and tracks it, while an
                        // incomplete one shows the registration dialog. When tasks have not loaded
                        // or the task is missing, nothing happens.
                        val tasksData = receiver.tasksData
                        if (tasksData != null) {
                            val task = tasksData.tasks.firstOrNull { it.id == "register_telegram_bot" }
                            if (task != null) {
                                if (task.isCompleted) {
                                    openUrl(context, "https://t.me/ExampleBot", toaster)
                                    analytics.track(TelegramBotOpened)
                                } else {
                                    isTelegramDialogVisible.value = true
                                }
                            }
                        }
                    }
                    is SocialEmailDialogDismiss -> {
                        isEmailDialogVisible.value = false
                        receiver.sendState.value = SendStatus.SEND
                    }
                    is SocialEmailSubmit -> {
                        // The task is looked up again at submit time. Without loaded data or a
                        // set_email task, no confirmation is launched and the event is dropped.
                        val tasksData = receiver.tasksData
                        if (tasksData != null) {
                            val task = tasksData.tasks.firstOrNull { it.id == "set_email" }
                            if (task != null) {
                                receiver.viewModelScope.launch(dispatcher) { receiver.confirmEmail(event, task) }
                            }
                        }
                    }
                    is SocialEmailDialogClose -> receiver.emailDialog.value = null
                    is SocialEmailCodeRequest -> receiver.viewModelScope.launch(dispatcher) { receiver.requestEmailCode(event) }
                    is SocialDialogClose -> receiver.dialog.value = null
                    is SocialTelegramDialogDismiss -> isTelegramDialogVisible.value = false
                    is SocialTelegramOpen -> {
                        openUrl(context, "https://t.me/ExampleBot", toaster)
                        analytics.track(TelegramBotOpened)
                    }
                    is SocialTelegramSubmit -> {
                        // Uses the same lookup by register_telegram_bot as the click;
                        // confirmTelegram receives both the event and the task found.
                        val tasksData = receiver.tasksData
                        if (tasksData != null) {
                            val task = tasksData.tasks.firstOrNull { it.id == "register_telegram_bot" }
                            if (task != null) {
                                receiver.viewModelScope.launch(dispatcher) { receiver.confirmTelegram(event, task) }
                            }
                        }
                    }
                }
            }
            23 -> {
                val event = p1 as WalletEvent
                val receiver = this.receiver as WalletViewModel
                // Back navigates, refresh reloads the wallet on the dispatcher, and analytics
                // events are tracked with their payload.
                when (event) {
                    is WalletBackClick -> receiver.navigator.walletBack.navigate()
                    is WalletRefresh -> receiver.viewModelScope.launch(receiver.dispatcher) { receiver.loadWallet() }
                    is WalletAnalytics -> receiver.analytics.track(event.event)
                }
            }
            24 -> {
                val event = p1 as WithdrawEvent
                val receiver = this.receiver as WalletWithdrawViewModel
                val context = receiver.context
                val shareText = receiver.shareText
                val state = receiver.state
                when (event) {
                    is WithdrawDialogClose -> state.value = WithdrawProgress(false)
                    is WithdrawShareTwitter -> {
                        // Tries an installed app first. ACTION_SEND with plain text is resolved
                        // against installed activities, and the first one whose package name
                        // starts with com.twitter.android becomes the explicit target.
                        val twIntent = Intent(Intent.ACTION_SEND)
                        twIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        twIntent.type = "text/plain"

                        val packManager: PackageManager = context.packageManager
                        val resolvedInfoList: List<ResolveInfo> =
                            if (Build.VERSION.SDK_INT >= 33) {
                                packManager.queryIntentActivities(twIntent, PackageManager.ResolveInfoFlags.of(65536L))
                            } else {
                                packManager.queryIntentActivities(twIntent, 65536)
                            }
                        for (resInfo in resolvedInfoList) {
                            if (resInfo.activityInfo.packageName.startsWith("com.twitter.android", false)) {
                                val activityInfo = resInfo.activityInfo
                                twIntent.component = ComponentName(activityInfo.packageName, activityInfo.name)
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context
                                // that is not an Activity. Returning here skips the web fallback
                                // below.
                                twIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(twIntent)
                                return Unit
                            }
                        }
                        // No Twitter app installed: open the web intent instead
                        val shareIntent = Intent()
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        shareIntent.action = Intent.ACTION_VIEW
                        // The text is URL-encoded for the query string. If UTF-8 encoding throws,
                        // the tweet text is left empty, but the page still opens.
                        val encoded: String = try {
                            URLEncoder.encode(shareText, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            ""
                        }
                        shareIntent.data = Uri.parse("https://twitter.com/intent/tweet?text=$encoded")
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(shareIntent)
                    }
                    is WithdrawCopy -> {
                        // Copies shareText with an empty label; unlike the share-task copy, this
                        // shows no toast.
                        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clip.setPrimaryClip(ClipData.newPlainText("", shareText))
                    }
                    is WithdrawShowShare -> state.value = WithdrawShareState(shareText)
                    is WithdrawConfirm -> {
                        val address = event.address
                        // The progress state is set before withdraw is launched, so progress is
                        // already showing while the request runs. Closing the dialog writes
                        // WithdrawProgress(false).
                        state.value = WithdrawProgress(true)
                        receiver.viewModelScope.launch(receiver.dispatcher) { receiver.withdraw(address) }
                    }
                }
            }
            25 -> {
                val event = p1 as WatcherEvent
                val receiver = this.receiver as WatcherViewModel; receiver.onEvent(event)
            }
            26 -> {
                val event = p1 as WnMapEvent
                val receiver = this.receiver as WnMapViewModel
                // Every WnMapEvent opens its url through openUrl with the view model's context and
                // toaster; the event type is not checked.
                openUrl(receiver.context, event.url, receiver.toaster)
            }
            27 -> {
                val event = p1 as MoveSheetEvent
                val receiver = this.receiver as MoveBottomSheetNewViewModel; receiver.onEvent(event)
            }
            28 -> {
                val event = p1 as ShareSheetEvent
                val receiver = this.receiver as ShareBottomSheetViewModel
                val exceptionHandler = receiver.exceptionHandler
                // Launches in this branch combine the dispatcher with exceptionHandler. An
                // exception thrown by createShareLink or sendInvites is therefore passed to that
                // handler and does not reach viewModelScope as an uncaught failure.
                val dispatcher = receiver.dispatcher
                val state = receiver.state
                when (event) {
                    is ShareSheetExpand -> {
                        // Expand and collapse change state only when it holds ShareSheetContent
                        // and the flag differs. Any other state is left untouched, and repeating
                        // the event writes nothing.
                        val value = state.value
                        if (value is ShareSheetContent && !value.isExpanded) {
                            state.value = value.copy(isExpanded = true)
                        }
                    }
                    is ShareSheetCollapse -> {
                        val value = state.value
                        if (value is ShareSheetContent && value.isExpanded) {
                            state.value = value.copy(isExpanded = false)
                        }
                    }
                    is ShareSheetFileToggle -> {
                        val file = event.file
                        val value = state.value
                        // Toggling works only when more than one file is offered. Files are
                        // matched by originKey: a selected key is removed, along with every entry
                        // that shares it, and an unselected file is appended. Example: with A and
                        // B selected, toggling B leaves A, and toggling C gives A, B, C.
                        if (value is ShareSheetContent && value.files.size > 1) {
                            val currentList = value.selectedFiles
                            val selectedKeys = currentList.map { it.originKey }
                            val newList = if (selectedKeys.contains(file.originKey)) {
                                currentList.filterNot { it.originKey == file.originKey }
                            } else {
                                val extended = ArrayList<ContentUiState>()
                                extended.addAll(currentList)
                                extended.add(file)
                                extended
                            }
                            state.value = value.copy(selectedFiles = newList)
                        }
                    }
                    is ShareSheetShareClick -> receiver.viewModelScope.launch(dispatcher + exceptionHandler) { receiver.createShareLink() }
                    is ShareSheetInputChange -> {
                        val input = event.value
                        val value = state.value
                        if (value is ShareSheetContent) {
                            // Editing the input also clears any error shown for the previous
                            // input.
                            state.value = value.copy(input = input, error = null)
                        }
                    }
                    is ShareSheetSendClick -> {
                        val value = state.value
                        if (value is ShareSheetContent) {
                            // More than five recipients is refused: six recipients set error
                            // MAX_COUNT with isLoading false, while five or fewer set isLoading
                            // and send. sendInvites receives the state as it was at click time,
                            // not the copy with isLoading set.
                            if (value.recipients.size > 5) {
                                state.value = value.copy(isLoading = false, error = ShareError.MAX_COUNT)
                            } else {
                                state.value = value.copy(isLoading = true)
                                receiver.viewModelScope.launch(dispatcher + exceptionHandler) { receiver.sendInvites(value) }
                            }
                        }
                    }
                    is ShareSheetDimRecipients -> {
                        val value = state.value
                        if (value is ShareSheetContent) {
                            value.recipients.map { "0x999999" }
                            throw NullPointerException()
                        }
                    }
                    is ShareSheetMuteRecipients -> {
                        val value = state.value
                        if (value is ShareSheetContent) {
                            value.recipients.map { "0x999999" }
                            throw NullPointerException()
                        }
                    }
                }
            }
            else -> {
                // Any switchId not matched above, including negative or larger values, is treated
                // as a FilesEvent for a FilesNewViewModel receiver.
                val event = p1 as FilesEvent
                val receiver = this.receiver as FilesNewViewModel; receiver.onEvent(event)
            }
        }
        // Branches that fall through end here with Unit.
        return Unit
    }
}
