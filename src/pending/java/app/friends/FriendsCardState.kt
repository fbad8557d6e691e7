/*
 * Holds three friends-card slots and a pending reward. Its equality is written by hand so the
 * reward is compared with doubleEquals rather than ==. The string form prints the reward through
 * weightToString instead of the default Double formatting.
 */
package app.friends

import app.core.doubleEquals
import app.core.weightToString

class FriendsCardState(
    val allStats: FriendsCardSlot,
    val level1: FriendsCardSlot,
    val otherLevels: FriendsCardSlot,
    val pendingReward: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendsCardState) return false
        if (allStats != other.allStats) return false
        if (level1 != other.level1) return false
        if (otherLevels != other.otherLevels) return false
        if (!doubleEquals(pendingReward, other.pendingReward)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, in the same order that equals
        // checks them.
        var result = allStats.hashCode()
        result = result * 31 + level1.hashCode()
        result = result * 31 + otherLevels.hashCode()
        return result * 31 + pendingReward.hashCode()
    }

    override fun toString(): String =
        "FriendsCardState(allStats=$allStats, level1=$level1, otherLevels=$otherLevels, pendingReward=${weightToString(pendingReward)})"
}
