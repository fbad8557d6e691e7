/*
 * An EligibilityState for the error case, carrying only the isLoading flag that
 * EligibilityCombineSuspend copies from the DataState; that flag alone decides its equality, hash
 * and text.
 */
package pro.obnedor.checker_node.ui.eligibility;

import activityresult.FormatHelper;

public final class EligibilityErrorState implements EligibilityState {
    public final boolean isLoading;

    public EligibilityErrorState(boolean bl) {
        this.isLoading = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EligibilityErrorState)) {
            return false;
        }
        // Equal exactly when both flags match, e.g. an instance built with true and one built with
        // false are unequal.
        boolean bl = ((EligibilityErrorState)object).isLoading;
        return this.isLoading == bl;
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false, agreeing with equals.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return FormatHelper.formatBoolean("Error(isLoading=", ")", this.isLoading);
    }
}
