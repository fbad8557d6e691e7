/*
 * A static entry point reachable from Java, whose isEnabled returns state.isAllowed() unchanged,
 * so the two answers can never disagree.
 */
package android.support.v4.media.session;

import app.charge.ui.ButtonState;

/**
 * The default isEnabled of the charge button states (the Kotlin interface's default method,
 * which the Java states call): a state is enabled exactly when it is allowed.
 */
public abstract class ButtonStateChecks {
    public static boolean isEnabled(ButtonState state) {
        return state.isAllowed();
    }
}
