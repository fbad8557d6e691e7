/*
 * Immutable error UI state carrying only an isLoading flag. Two instances are equal exactly when
 * their flags match, and the hash is Boolean.hashCode of that flag: 1231 for true, 1237 for false.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public final class SocialTasksErrorState implements SocialTasksUiState {
    public final boolean isLoading;

    public SocialTasksErrorState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialTasksErrorState)) {
            return false;
        }
        return this.isLoading == ((SocialTasksErrorState) other).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "Error(isLoading=" + this.isLoading + ")";
    }
}
