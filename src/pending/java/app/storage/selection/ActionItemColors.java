/*
 * Holds an enabled and a disabled color as long values, comparing each pair through t_2.c and
 * printing each through t_2.i, so two instances are equal only when both colors match.
 */
package app.storage.selection;

import app.animation2.w0_2;

import z1.t_2;

public final class ActionItemColors {

    public final long enabled;
    public final long disabled;

    public ActionItemColors(long enabled, long disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItemColors)) {
            return false;
        }
        ActionItemColors actionItemColors = (ActionItemColors) obj;
        if (!t_2.c(this.enabled, actionItemColors.enabled)) {
            return false;
        }
        return t_2.c(this.disabled, actionItemColors.disabled);
    }

    public final int hashCode() {
        int ignored = t_2.h;
        // Combines the two hashes as the enabled hash times 31 plus the disabled hash, so swapping
        // the two colors usually changes the result.
        return Long.hashCode(this.disabled) + (Long.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return w0_2.o("ActionItemColors(enabled=", t_2.i(this.enabled), ", disabled=", t_2.i(this.disabled), ")");
    }
}
