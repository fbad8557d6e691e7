/*
 * Immutable value that pairs a reward list with a count of successful scans. Equality and hashing
 * use both fields.
 */
package app.rewards;

import java.util.ArrayList;

public final class RewardsSummary {
    public final ArrayList rewards;
    public final int successfulScans;

    /**
     * Keeps the list reference that is passed in rather than a copy, so later changes to that list
     * show through this summary.
     */
    public RewardsSummary(int i, ArrayList arrayList) {
        this.rewards = arrayList;
        this.successfulScans = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof RewardsSummary) && this.rewards.equals(((RewardsSummary) obj).rewards) && this.successfulScans == ((RewardsSummary) obj).successfulScans) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the scan count's hash to 31 times the list's hash. For example, an empty ArrayList
        // (hash 1) with 2 scans gives 2 + 31 = 33.
        return Integer.hashCode(this.successfulScans) + (this.rewards.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReferralGPData(rewards=" + this.rewards + ", successfulScans=" + this.successfulScans + ')';
    }
}
