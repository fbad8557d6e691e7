/*
 * Serializable holder of an already computed value, returned as is by getValue and printed through
 * String.valueOf, so null prints as "null".
 */
package app.coroutines2;

import java.io.Serializable;

public final class SerializedValue implements ValueHolder, Serializable {
    public final Object value;

    public SerializedValue(Object v) {
        this.value = v;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
