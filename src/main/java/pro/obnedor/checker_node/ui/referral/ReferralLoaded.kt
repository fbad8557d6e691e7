/*
 * Loaded referral section combining friends stats, optional invite data, a claim flag, wnBalance
 * and a nullable reward, alongside an isLoading flag.
 */
package pro.obnedor.checker_node.ui.referral

import app.ui6.InviteFriendsData

data class ReferralLoaded(
    val isLoading: Boolean,
    val friendsState: FriendsState,
    val inviteFriendsData: InviteFriendsData?,
    val isClaim: Boolean,
    val wnBalance: Long,
    val reward: Long?
) : ReferralSection {
    override fun toString(): String =
        "Loaded(isLoading=$isLoading, friendsState=$friendsState, inviteFriendsData=$inviteFriendsData, isClaim=$isClaim, wnBalance=$wnBalance, reward=$reward)"
}
