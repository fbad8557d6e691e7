/*
 * Holds the awards screen's error case with a single loading flag; equals and hashCode use only
 * that flag, so any two instances with the same flag compare equal and hash alike in state
 * comparisons or collections.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

public final class ErrorState implements AwardsState {
    public final boolean isLoading;

    public ErrorState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return this.isLoading == ((ErrorState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return f.e_2.i("Error(isLoading=", ")", this.isLoading);
    }
}
