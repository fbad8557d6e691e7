/*
 * Turns the seven combined referral inputs into a screen section. Friend statistics are built from
 * the profile's three referral levels, and the alerts list is attached as the reward items. Each
 * emission that carries a profile also stores that profile in the view model's referralBinding.
 */
package pro.obnedor.checker_node.ui.referral

import app.melrazo.MelraZoData
import billing.DataState
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnersRewardData

/** The referral programme before the node's profile has been loaded. */
object ReferralLoadingState : ReferralSection

/** The profile could not be loaded. */
data class ReferralErrorState(val isLoading: Boolean) : ReferralSection

/** A grow-programme reward for invited friends (the referral screen's alerts). */
typealias InviteFriendsRewardItem = PartnersRewardData

/**
 * The transform of the referral screen's combined flow (its body stood in an R8-merged combine
 * flow, app.flow2.CombinedFlowSource variant 7, absent). The values are, in order: the profile
 * with its loading flag, the profile's last error, the reward just claimed, the claiming flag, the
 * screen's error, the alerts with their loading flag and the alerts' last error. Without a profile
 * the state is the error state after a failure, else null (still loading).
 */
fun ReferralViewModel.referralState(values: Array<Any?>): ReferralSection? {
    val profile = values[0] as DataState
    // Index 5 must always hold a DataState, even when there is no profile, because it is cast
    // before the profile check.
    val alerts = values[5] as DataState
    // A missing profile yields the error state only when the profile's last error at index 1 is
    // non-null; otherwise the null result means the profile is still loading.
    val data = profile.data as MelraZoData? ?: return if (values[1] != null) ReferralErrorState(profile.isLoading) else null
    // Stored on every emission that has a profile, replacing the previous one.
    referralBinding = data
    val ref = data.refStatus
    // Level 1 counts toward both allStats and level1, while levels 2 and 3 form otherLevels.
    // Example: counts 5, 3 and 1 give allStats 9, level1 5 and otherLevels 4, and the rewards are
    // summed the same way.
    val levels = listOf(ref.referrals1, ref.referrals2, ref.referrals3)
    val others = levels.drop(1)
    @Suppress("UNCHECKED_CAST")
    val friends = FriendsState(
        allStats = FriendsStats(levels.sumOf { it.count }, levels.sumOf { it.reward }.toDouble()),
        level1 = FriendsStats(ref.referrals1.count, ref.referrals1.reward.toDouble()),
        otherLevels = FriendsStats(others.sumOf { it.count }, others.sumOf { it.reward }.toDouble()),
        boost = ref.referralsReward.lvl1,
        pendingReward = ref.refPendingReward.toDouble(),
        limit = ref.refClaimLimit.toDouble(),
        referralGPRewards = alerts.data as List<InviteFriendsRewardItem?>? ?: emptyList(),
        // The profile carries no count of friends' successful scans.
        successScan = 0,
    )
    // isLoading stays true while either the profile or the alerts are refreshing. The reward at
    // index 2 may be null, but isClaim at index 3 must be a non-null Boolean.
    return ReferralLoaded(
        isLoading = profile.isLoading || alerts.isLoading,
        friendsState = friends,
        inviteFriendsData = null,
        isClaim = values[3] as Boolean,
        wnBalance = data.userStatus.watchers,
        reward = values[2] as Long?,
    )
}
