/*
 * Immutable value for the storage state that ProfileStateCombiner picks when the balance is
 * positive and stored data is present. Equality and hashing cover all three fields.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import app.animation2.HashCombiner;

public final class ActiveWithData implements StorageState {
    public final double balance;
    public final long usedSpaceBytes;
    public final long secondsRemaining;

    public ActiveWithData(double balance, long usedSpaceBytes, long secondsRemaining) {
        this.balance = balance;
        this.usedSpaceBytes = usedSpaceBytes;
        this.secondsRemaining = secondsRemaining;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveWithData)) {
            return false;
        }
        ActiveWithData other = (ActiveWithData) object;
        // Double.compare, unlike ==, treats two NaN balances as equal and treats 0.0 and -0.0 as
        // different, which matches Double.hashCode.
        if (Double.compare(this.balance, other.balance) != 0) {
            return false;
        }
        if (this.usedSpaceBytes != other.usedSpaceBytes) {
            return false;
        }
        return this.secondsRemaining == other.secondsRemaining;
    }

    public final int hashCode() {
        // Adds the Long hash of secondsRemaining to HashCombiner.combine, which is given 31 times
        // the balance hash, 31 and usedSpaceBytes; it reads the same three fields that equals
        // compares.
        return Long.hashCode(this.secondsRemaining) + HashCombiner.combine(Double.hashCode(this.balance) * 31, 31, this.usedSpaceBytes);
    }

    public final String toString() {
        return "ActiveWithData(tbyBalance=" + this.balance + ", usedSpaceBytes=" + this.usedSpaceBytes + ", secondsRemaining=" + this.secondsRemaining + ")";
    }
}
