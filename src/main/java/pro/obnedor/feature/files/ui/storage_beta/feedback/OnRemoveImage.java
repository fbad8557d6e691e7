/*
 * A feedback event that carries one image index. Equality and hash use only that index, so two
 * events for the same index match. toString passes the index, a prefix and a closing parenthesis
 * to c0_2.h.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

import app.coroutines.c0_2;

public final class OnRemoveImage implements FeedbackEvent {
    public final int index;

    public OnRemoveImage(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRemoveImage)) {
            return false;
        }
        return this.index == ((OnRemoveImage) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return c0_2.h(this.index, "OnRemoveImage(index=", ")");
    }
}
