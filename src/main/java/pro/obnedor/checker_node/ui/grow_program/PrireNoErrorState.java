/*
 * A PrireNoState for the error case, which PrireNoLoadSuspend builds when task data is missing and
 * an error is present; it keeps only the isLoading flag.
 */
package pro.obnedor.checker_node.ui.grow_program;

import activityresult.FormatHelper;

public final class PrireNoErrorState implements PrireNoState {
    public final boolean isLoading;

    public PrireNoErrorState(boolean bl) {
        this.isLoading = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrireNoErrorState)) {
            return false;
        }
        // Equal only to another PrireNoErrorState with the same flag.
        boolean bl = ((PrireNoErrorState)object).isLoading;
        return this.isLoading == bl;
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return FormatHelper.formatBoolean("Error(isLoading=", ")", this.isLoading);
    }
}
