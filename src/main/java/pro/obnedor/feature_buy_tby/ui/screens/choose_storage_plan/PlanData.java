/*
 * Holds a storage plan's gigabyte count and two resource ids. Equality, hashing and the text form
 * are all built from these same three ints in their declared order.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

import app.coroutines.c0_2;

import pro.obnedor.checker_node.CheckerHelpers;

import v.w0_2;

public final class PlanData {
    public final int gbCount;
    public final int subtitleRes;
    public final int iconRes;

    public PlanData(int gbCount, int subtitleRes, int iconRes) {
        this.gbCount = gbCount;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PlanData) {
                PlanData other = (PlanData) object;
                // All three fields must match, so two plans with the same gbCount but different
                // icons are not equal.
                if (this.gbCount == other.gbCount && this.subtitleRes == other.subtitleRes && this.iconRes == other.iconRes) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern over the three fields. The middle step passes
        // subtitleRes, the running hash and 31 to w0_2.c, and iconRes is added last without a
        // further multiply.
        int hash = Integer.hashCode(this.gbCount) * 31;
        hash = w0_2.c(this.subtitleRes, hash, 31);
        return Integer.hashCode(this.iconRes) + hash;
    }

    @Override
    public final String toString() {
        // Passes gbCount and subtitleRes with their label strings to buildInterleavedText, then
        // hands that result, iconRes and a closing parenthesis to c0_2.p.
        return c0_2.p(CheckerHelpers.buildInterleavedText(this.gbCount, this.subtitleRes, "PlanData(gbCount=", ", subtitleRes=", ", iconRes="), this.iconRes, ")");
    }
}
