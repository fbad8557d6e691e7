/*
 * Zero-argument callback that, on every call, returns the result of
 * SparseArraySerializer$SparseArraySurrogate.a().
 */
package androidx.savedstate.serialization.serializers;

public final class a_2 implements pi.a_2 {

    @Override
    public final Object invoke() {
        return SparseArraySerializer$SparseArraySurrogate.a();
    }
}
