/*
 * Objects stand for actions with no payload and are matched with is in the view model. The data
 * classes carry what an action needs: a destination, a visibility flag, a text, a reward id or an
 * analytics event.
 */
package pro.obnedor.checker_node.ui.watcher

import events.AnalyticsEvent

// The events WatcherViewModel.onEvent handles, one per action of the watcher screen.

/** Loads the node and its stats again (pull to refresh). */
object Refresh : WatcherEvent

/** Starts or stops the node. */
object ToggleNode : WatcherEvent

/** Opens [destination]; the view model passes it on as an effect for the screen to navigate. */
data class OpenScreen(val destination: Any) : WatcherEvent

/** Opens ([visible]) or closes the node-address dialog. */
data class ShareAddressVisibilityChanged(val visible: Boolean) : WatcherEvent

object CloseBottomSheet : WatcherEvent

/** The charge button: charges the node, or opens the shop when no charges are left. */
object ChargeNodeClicked : WatcherEvent

object RestartNode : WatcherEvent

/**
 * The watcher screen sends this with the address dialog's id when that text is tapped.
 */
data class CopyText(val text: String) : WatcherEvent

/** Claims the node's reward of type [id]. */
data class ClaimReward(val id: String) : WatcherEvent

object ConsumePendingOpen : WatcherEvent

object DismissNotice : WatcherEvent

object DismissHint : WatcherEvent

object DismissTip : WatcherEvent

object DismissConfirmation : WatcherEvent

object DismissInfoDialog : WatcherEvent

object OpenPendingTask : WatcherEvent

object CloseMenu : WatcherEvent

object EducationStarted : WatcherEvent

object CloseCheckIn : WatcherEvent

object CloseCheckInResult : WatcherEvent

object ClaimCheckIn : WatcherEvent

object OpenPendingCheckIn : WatcherEvent

object StartOnboarding : WatcherEvent

object ScanOnboardingDone : WatcherEvent

object UpgradeOnboardingDone : WatcherEvent

object NotificationOnboardingDone : WatcherEvent

/** Sends [event] to analytics. */
data class LogEvent(val event: AnalyticsEvent) : WatcherEvent
