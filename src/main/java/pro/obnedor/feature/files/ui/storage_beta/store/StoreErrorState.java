/*
 * Error state of the store screen that holds one isLoading flag. Equals and hashCode depend on
 * that flag alone, so there are exactly two distinct values, one for each setting.
 */
package pro.obnedor.feature.files.ui.storage_beta.store;

public final class StoreErrorState implements StoreState {
    public final boolean isLoading;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StoreErrorState) && this.isLoading == ((StoreErrorState) other).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return f.e_2.i("Error(isLoading=", ")", this.isLoading);
    }

    public StoreErrorState(boolean z) {
        this.isLoading = z;
    }
}
