/*
 * Immutable value for the storage state with a positive balance but no stored data. Equality and
 * hashing cover balance and secondsRemaining.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import builders.StringBuilderHelper;

public final class ActiveWithoutData implements StorageState {
    public final double balance;
    public final long secondsRemaining;

    public ActiveWithoutData(double balance, long secondsRemaining) {
        this.balance = balance;
        this.secondsRemaining = secondsRemaining;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveWithoutData)) {
            return false;
        }
        ActiveWithoutData other = (ActiveWithoutData) object;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, in step with
        // Double.hashCode.
        if (Double.compare(this.balance, other.balance) != 0) {
            return false;
        }
        return this.secondsRemaining == other.secondsRemaining;
    }

    public final int hashCode() {
        // Example: secondsRemaining 10 and a balance hash h give 10 + 31 * h.
        return Long.hashCode(this.secondsRemaining) + (Double.hashCode(this.balance) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveWithoutData(tbyBalance=");
        sb.append(this.balance);
        sb.append(", secondsRemaining=");
        // The seconds value and the closing parenthesis go to StringBuilderHelper.appendAndClose,
        // and its result is returned.
        return StringBuilderHelper.appendAndClose(this.secondsRemaining, ")", sb);
    }
}
