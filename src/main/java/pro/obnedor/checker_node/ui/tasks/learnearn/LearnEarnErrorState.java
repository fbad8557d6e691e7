/*
 * Immutable error state that carries a single loading flag. Equality and hash code both depend
 * only on that flag, so any two instances with the same flag are equal and hash alike.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

public final class LearnEarnErrorState implements LearnEarnUiState {
    public final boolean isLoading;

    public LearnEarnErrorState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof LearnEarnErrorState)) {
            return false;
        }
        LearnEarnErrorState other = (LearnEarnErrorState) obj;
        return this.isLoading == other.isLoading;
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
