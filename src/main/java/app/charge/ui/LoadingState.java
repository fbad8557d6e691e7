/*
 * A single shared button state used while loading that never allows a click. Any LoadingState
 * equals any other, and its hash is a fixed constant to match.
 */
package app.charge.ui;

import android.support.v4.media.session.ButtonStateChecks;

public final class LoadingState implements ButtonState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return -1265206652;
    }

    @Override
    public final boolean isAllowed() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        // Whether the button is enabled is decided by the shared check, which receives this state.
        return ButtonStateChecks.isEnabled(this);
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
