/*
 * Immutable battery shop state for the error case, holding one isLoading flag; equality and
 * hashing depend on that flag alone, so two error states with the same flag are interchangeable.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public final class ErrorState implements BatteryShopState {

    public final boolean isLoading;

    public ErrorState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorState) && this.isLoading == ((ErrorState) other).isLoading;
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
