/*
 * A single shared button state that never allows a click. Any ChargingState equals any other, and
 * its hash is a fixed constant so that it agrees with that equality.
 */
package app.charge.ui;

import android.support.v4.media.session.ButtonStateChecks;

public final class ChargingState implements ButtonState {
    public static final ChargingState INSTANCE = new ChargingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ChargingState);
    }

    @Override
    public final int hashCode() {
        return -976817623;
    }

    @Override
    public final boolean isAllowed() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        // Whether the button is enabled is left to the shared check, which receives this state.
        return ButtonStateChecks.isEnabled(this);
    }

    @Override
    public final String toString() {
        return "Charging";
    }
}
