/*
 * Immutable triple of per-level referral reward values, compared, hashed and printed over all
 * three levels.
 */
package app.melrazo;

import pro.obnedor.checker_node.CheckerHelpers;
import app.animation2.HashCombiner;

public final class ReferralsReward {
    public final int lvl1;

    public final int lvl2;

    public final int lvl3;

    public ReferralsReward(int lvl1, int lvl2, int lvl3) {
        this.lvl1 = lvl1;
        this.lvl2 = lvl2;
        this.lvl3 = lvl3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsReward)) {
            return false;
        }
        ReferralsReward referralsReward = (ReferralsReward) obj;
        if (this.lvl1 != referralsReward.lvl1) {
            return false;
        }
        if (this.lvl2 != referralsReward.lvl2) {
            return false;
        }
        return this.lvl3 == referralsReward.lvl3;
    }

    public final int hashCode() {
        // lvl1 times 31 seeds the hash, lvl2 is folded in through mixInt with multiplier 31, and
        // lvl3 is added last, so swapping two levels usually changes the hash.
        return Integer.hashCode(this.lvl3) + HashCombiner.mixInt(this.lvl2, Integer.hashCode(this.lvl1) * 31, 31);
    }

    public final String toString() {
        // buildInterleavedText writes the lvl1 and lvl2 values with their labels, ending in the
        // lvl3 label, so only the lvl3 value and the closing parenthesis are appended here.
        return CheckerHelpers.buildInterleavedText(this.lvl1, this.lvl2, "ReferralsReward(lvl1=", ", lvl2=", ", lvl3=").append(this.lvl3).append(")").toString();
    }
}
