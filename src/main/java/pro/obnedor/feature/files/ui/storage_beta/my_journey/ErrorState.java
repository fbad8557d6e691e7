/*
 * A failure state, also usable as a journey event, that carries only the loading flag. Equality
 * and hash compare that flag alone, and toString prints it under the label Error rather than
 * ErrorState.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

public final class ErrorState implements MyJourneyState, MyJourneyEvent {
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
        return this.isLoading == ((ErrorState) obj).isLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return f.e_2.i("Error(isLoading=", ")", this.isLoading);
    }
}
