/*
 * Immutable pair of boolean gift flags, compared, hashed and printed by both values.
 */
package app.melrazo;

public final class Gifts {
    public final boolean christmasCharger;
    public final boolean firstCharger;

    public Gifts(boolean christmasCharger, boolean firstCharger) {
        this.christmasCharger = christmasCharger;
        this.firstCharger = firstCharger;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gifts)) {
            return false;
        }
        Gifts gifts = (Gifts) obj;
        if (this.christmasCharger != gifts.christmasCharger) {
            return false;
        }
        return this.firstCharger == gifts.firstCharger;
    }

    /**
     * Uses the 31-multiplier pattern over Boolean.hashCode; for christmasCharger true and
     * firstCharger false it gives 1231 * 31 + 1237 = 39398, so swapping the flags changes the
     * hash.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.firstCharger) + (Boolean.hashCode(this.christmasCharger) * 31);
    }

    public final String toString() {
        return "Gifts(christmasCharger=" + this.christmasCharger + ", firstCharger=" + this.firstCharger + ")";
    }
}
