/*
 * Immutable pair of a referral count and a long reward, with value-based equality, hashing and
 * text.
 */
package app.melrazo;

public final class Referrals {
    public final int count;
    public final long reward;

    public Referrals(int count, long reward) {
        this.count = count;
        this.reward = reward;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Referrals)) {
            return false;
        }
        Referrals referrals = (Referrals) obj;
        if (this.count != referrals.count) {
            return false;
        }
        return this.reward == referrals.reward;
    }

    public final int hashCode() {
        // For count 2 and reward 5, Long.hashCode(5) is 5, so the hash is 2 * 31 + 5 = 67.
        return Long.hashCode(this.reward) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "Referrals(count=" + this.count + ", reward=" + this.reward + ")";
    }
}
