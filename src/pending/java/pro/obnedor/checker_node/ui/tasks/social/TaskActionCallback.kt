/*
 * Turns a fixed index into one or two UI events sent to a single callback, so one function object
 * can serve as many different click actions. The index is set at construction, and invoke
 * dispatches on it at every call. Several indices map to the same event, and indices 13 and 23
 * each send two events in a fixed order. Every index outside 0 to 28 sends AddRecentlyEvent.
 */
package pro.obnedor.checker_node.ui.tasks.social

import events.AnalyticsDetail
import events.AnalyticsMarker
import events.NotificationType
import app.events.OnInviteFriends
import pro.obnedor.checker_node.ui.wallet.WalletCopy
import pro.obnedor.checker_node.ui.wallet.WalletDismiss
import pro.obnedor.checker_node.ui.wallet.WalletOpenSettings
import pro.obnedor.checker_node.ui.wallet.WalletRefresh
import pro.obnedor.checker_node.ui.wallet.WalletRetry
import pro.obnedor.checker_node.ui.watcher.AnalyticEvent
import pro.obnedor.checker_node.ui.watcher.CloseNoBatteryPopupEvent
import pro.obnedor.checker_node.ui.watcher.InviteFriendsStorageToggle
import pro.obnedor.checker_node.ui.watcher.InviteFriendsToggle
import pro.obnedor.checker_node.ui.watcher.NotificationSettingsEvent
import pro.obnedor.checker_node.ui.watcher.WatcherCheck
import pro.obnedor.checker_node.ui.watcher.WatcherClearHistory
import pro.obnedor.checker_node.ui.watcher.WatcherDismiss
import pro.obnedor.checker_node.ui.watcher.WatcherHideDetails
import pro.obnedor.checker_node.ui.watcher.WatcherOpenSettings
import pro.obnedor.checker_node.ui.watcher.WatcherPause
import pro.obnedor.checker_node.ui.watcher.WatcherRefresh
import pro.obnedor.checker_node.ui.watcher.WatcherReset
import pro.obnedor.checker_node.ui.watcher.WatcherResume
import pro.obnedor.checker_node.ui.watcher.WatcherShowDetails
import pro.obnedor.checker_node.ui.watcher.WatcherStart
import pro.obnedor.checker_node.ui.watcher.WatcherStop
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.ReloadEvent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.AddRecentlyEvent
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.RemoveSelectedEvent

// Sends the event selected by [index] to [callback].
class TaskActionCallback(
    private val index: Int,
    private val callback: (Any) -> Unit
) : () -> Unit {
    /**
     * This form takes its arguments in another order plus a key. The key is not stored, so two
     * instances that differ only in key behave the same.
     */
    constructor(callback: (Any) -> Unit, key: Any?, index: Int) : this(
        index,
        callback
    )

    /**
     * Indices 1 and 2 both send WalletRefresh, and 6 and 7 both send WalletOpenSettings. Any
     * unmatched index, including negatives and values above 28, falls through to AddRecentlyEvent,
     * so a wrong index sends that event instead of throwing.
     */
    override fun invoke() = when (index) {
        0 -> callback(BuildContinuation)
        1, 2 -> callback(WalletRefresh)
        3 -> callback(WalletCopy)
        4 -> callback(WalletRetry)
        5 -> callback(WalletDismiss)
        6, 7 -> callback(WalletOpenSettings)
        // A new InviteFriendsStorageToggle is built on every call, unlike the bare references in
        // the cases around it.
        8 -> callback(InviteFriendsStorageToggle())
        9 -> callback(WatcherRefresh)
        10 -> callback(WatcherDismiss)
        11 -> callback(WatcherStart)
        12 -> callback(WatcherStop)
        13 -> {
            // Sends two events in order: WatcherOpenSettings first, then WatcherCheck, which index
            // 26 also sends on its own.
            callback(WatcherOpenSettings)
            callback(WatcherCheck)
        }

        14 -> callback(NotificationSettingsEvent)
        15 -> callback(WatcherPause)
        16 -> callback(WatcherResume)
        17 -> callback(WatcherShowDetails)
        18 -> callback(WatcherHideDetails)
        19 -> callback(AnalyticEvent(AnalyticsMarker))
        20 -> callback(WatcherReset)
        21 -> callback(CloseNoBatteryPopupEvent)
        22 -> callback(WatcherClearHistory)
        23 -> {
            // The toggle with true goes out before the analytics event tagged
            // NOTIFICATION_NO_BATTERY. Index 24 sends the matching toggle with false and no
            // analytics event.
            callback(InviteFriendsToggle(true))
            callback(AnalyticEvent(OnInviteFriends(NotificationType.NOTIFICATION_NO_BATTERY)))
        }

        24 -> callback(InviteFriendsToggle(false))
        25 -> callback(AnalyticEvent(AnalyticsDetail))
        26 -> callback(WatcherCheck)
        27 -> callback(ReloadEvent)
        28 -> callback(RemoveSelectedEvent())
        else -> callback(AddRecentlyEvent())
    }
}
