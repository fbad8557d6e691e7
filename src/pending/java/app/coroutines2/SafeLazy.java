/*
 * Computes a value on the first getValue and caches it in b, with UninitializedMarker meaning not
 * yet computed; a compare-and-set lets one result win when threads race, and serialization writes
 * only the computed value.
 */
package app.coroutines2;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.functions.Function0;

public final class SafeLazy implements ValueHolder, Serializable {
    /**
     * newUpdater requires b to be a volatile reference field, as declared.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    public volatile Function0 initializer;
    // Cached value; VALUE_UPDATER finds this field by its name.
    public volatile Object b;

    /**
     * Forces initialization, so the stream carries a SerializedValue of the value.
     */
    private final Object writeReplace() {
        return new SerializedValue(this.getValue());
    }

    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final Object getValue() {
        Object value = this.b;
        if (value != UninitializedMarker.INSTANCE) {
            return value;
        } else {
            final Function0 init = this.initializer;
            if (init != null) {
                // Racing threads may each run the initializer; only the thread whose compareAndSet
                // succeeds clears it and returns its own result, while the others return the
                // stored winner.
                final Object result = init.invoke();
                do {
                    if (VALUE_UPDATER.compareAndSet(this, UninitializedMarker.INSTANCE, result)) {
                        this.initializer = null;
                        return result;
                    }
                } while (VALUE_UPDATER.get(this) == UninitializedMarker.INSTANCE);
            }
            return this.b;
        }
    }

    @Override
    public final String toString() {
        // Checks the marker directly so toString never triggers initialization.
        if (this.b != UninitializedMarker.INSTANCE)
            return String.valueOf(this.getValue());
        return "Lazy value not initialized yet.";
    }
}
