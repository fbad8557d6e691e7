/*
 * Holds the dialog and popup state for the watcher screen as one immutable value. Its defaults
 * start every dialog closed and carry no payload.
 */
package pro.obnedor.checker_node.ui.watcher

import app.coroutines2.DailyTaskPopupState
import app.ui6.InviteFriendsData
import referral.RefCodeReward
import app.melrazo.Reward
import app.coroutines3.StreakCheckInData
import app.coroutines3.StreakMilestone

/**
 * Every field has a default: null, false, or a DailyTaskPopupState built from two false flags. So
 * Dialogs() carries no payload and all flags off. Since this is a data class, changing one dialog
 * through copy leaves the other fields as they were.
 */
data class Dialogs(
    val wnReward: Long? = null,
    val freeCharge: Boolean = false,
    val refCodeReward: RefCodeReward? = null,
    val additionalReward: Reward? = null,
    val noBatteryPopup: Boolean = false,
    val aboutWNPopup: Boolean = false,
    val educationStartedPopup: Boolean = false,
    val dailyTaskPopup: DailyTaskPopupState = DailyTaskPopupState(false, false),
    val newYearBattery: Boolean = false,
    val inviteFriends: InviteFriendsData? = null,
    val inviteFriendsStorage: InviteFriendsData? = null,
    val popups: List<Any>? = null,
    val streakCheckIn: StreakCheckInData? = null,
    val streakReward: StreakMilestone? = null,
    val welcomeBonusReward: Long? = null,
    val onboardingWatcherJourney: Boolean = false,
    val onboardingScan: Boolean = false,
    val onboardingUpgradeNode: Boolean = false,
    val onboardingNotification: Boolean = false
)
