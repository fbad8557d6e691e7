/*
 * Failure state for the screen that records whether a load is still in progress, with equality and
 * hashing based on that flag alone.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import activityresult.FormatHelper;

public final class ErrorState implements LegendaryState {

    public final boolean isLoading;

    public ErrorState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return this.isLoading == errorState.isLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    /**
     * The text reads Error(isLoading=...), not the class name.
     */
    public final String toString() {
        return FormatHelper.formatBoolean("Error(isLoading=", ")", this.isLoading);
    }
}
