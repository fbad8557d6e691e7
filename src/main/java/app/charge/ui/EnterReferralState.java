/*
 * An immutable value that groups an allow flag, a boost count and a referral mode. It has
 * field-by-field equality, a matching hash and a readable toString.
 */
package app.charge.ui;

import app.animation2.HashCombiner;

import app.ui.transfer.ReferralMode;

public final class EnterReferralState {
    public final boolean allowEnter;
    public final int boost;
    public final ReferralMode buttonState;

    public EnterReferralState(boolean message, int threshold, ReferralMode callback) {
        this.allowEnter = message;
        this.boost = threshold;
        this.buttonState = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterReferralState)) {
            return false;
        }
        EnterReferralState referralState = (EnterReferralState) other;
        // Cheap primitive fields are compared first, and the method returns false at the first one
        // that differs.
        if (this.allowEnter != referralState.allowEnter) {
            return false;
        }
        if (this.boost != referralState.boost) {
            return false;
        }
        // The mode is compared by identity, not by equals, so two distinct but equal-looking mode
        // objects make the states unequal.
        return this.buttonState == referralState.buttonState;
    }

    @Override
    public final int hashCode() {
        // buttonState must not be null, because its hashCode is called directly. The boolean hash
        // times 31 and the boost go through the shared combiner, and the mode's hash is then
        // added.
        return this.buttonState.hashCode() + HashCombiner.combine(this.boost, Boolean.hashCode(this.allowEnter) * 31, 31);
    }

    @Override
    public final String toString() {
        return "EnterReferralState(allowEnter=" + this.allowEnter + ", boost=" + this.boost + ", buttonState=" + this.buttonState + ")";
    }
}
