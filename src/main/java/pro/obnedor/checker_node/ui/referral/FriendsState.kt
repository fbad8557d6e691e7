/*
 * Referral friends summary: stats for all, first-level and other-level friends, a boost, reward
 * figures, GP reward items and a successScan count.
 */
package pro.obnedor.checker_node.ui.referral

import app.core.weightToString

data class FriendsState(
    val allStats: FriendsStats,
    val level1: FriendsStats,
    val otherLevels: FriendsStats,
    val boost: Int,
    val pendingReward: Double,
    val limit: Double,
    val referralGPRewards: List<InviteFriendsRewardItem?>,
    val successScan: Int
){
    /**
     * The two Doubles go through weightToString, so pendingReward and limit print in that format
     * rather than as raw Double text.
     */
    override fun toString(): String {
        val s = weightToString(this.pendingReward)
        val s1 = weightToString(this.limit)
        return "FriendsState(allStats=${this.allStats}, level1=${this.level1}, otherLevels=${this.otherLevels}, boost=${this.boost}, pendingReward=$s, limit=$s1, referralGPRewards=${this.referralGPRewards}, successScan=${this.successScan})"
    }
}
