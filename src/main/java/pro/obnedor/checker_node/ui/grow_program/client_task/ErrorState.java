/*
 * Immutable state value holding one isLoading flag that is fixed at construction. Two ErrorState
 * objects are equal exactly when their flags match. hashCode is Boolean.hashCode of that flag, so
 * equal states always hash alike.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

public final class ErrorState implements ClientTaskState {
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
