/*
 * A button state that always allows a click and carries one long value. Two instances are equal,
 * and hash the same, exactly when their values match.
 */
package app.charge.ui;

import activityresult.FormatHelper;

import android.support.v4.media.session.ButtonStateChecks;

public final class ClickableState implements ButtonState {
    /**
     * This is the only value that equals compares and hashCode hashes. isAllowed ignores it and
     * returns true for every value, including 0 and negative ones.
     */
    public final long allowed;

    public ClickableState(long j) {
        this.allowed = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableState)) {
            return false;
        }
        return this.allowed == ((ClickableState) obj).allowed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.allowed);
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ButtonStateChecks.isEnabled(this);
    }

    @Override
    public final String toString() {
        long value = this.allowed;
        // The text is produced by the format helper from this value, the prefix and the closing
        // parenthesis.
        return FormatHelper.format(value, "Clickable(allowed=", ")");
    }
}
