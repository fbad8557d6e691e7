/*
 * Supplies null on every call, and one shared instance serves all callers.
 */
package app.flow2;

import functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override // functions.Function0
    public final Object invoke() {
        return null;
    }
}
