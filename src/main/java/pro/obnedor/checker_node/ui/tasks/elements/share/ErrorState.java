/*
 * Immutable share state for the error case, carrying one isLoading flag; two instances are equal
 * exactly when their flags match, and the hash depends on that flag alone.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public final class ErrorState implements ShareState
{
    public final boolean isLoading;
    
    public ErrorState(final boolean isLoading) {
        this.isLoading = isLoading;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        // A null or a non-ErrorState argument fails the instanceof check above, so equals returns
        // false for it rather than throwing.
        return this.isLoading == ((ErrorState)o).isLoading;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }
    
    @Override
    public final String toString() {
        // The text is built by f.e_2.i from the prefix, the suffix and the flag.
        return f.e_2.i("Error(isLoading=", ")", this.isLoading);
    }
}
