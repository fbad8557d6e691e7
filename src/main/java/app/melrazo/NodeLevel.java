/*
 * Immutable description of one node level: its number, two long amounts, two referral figures, an
 * availability flag and the keys it needs. Equality, hashing and text each cover all seven fields
 * in declaration order.
 */
package app.melrazo;

import app.animation2.HashCombiner;

public final class NodeLevel {
    public final int level;
    /**
     * checkLimit and price are long, so equals compares them as longs and hashing goes through
     * mixLong rather than mixInt.
     */
    public final long checkLimit;
    public final long price;
    public final int refCounts;
    public final int refLevels;
    public final boolean available;
    public final int keysRequired;

    public NodeLevel(int level, long checkLimit, long price, int refCounts, int refLevels, boolean available, int keysRequired) {
        this.level = level;
        this.checkLimit = checkLimit;
        this.price = price;
        this.refCounts = refCounts;
        this.refLevels = refLevels;
        this.available = available;
        this.keysRequired = keysRequired;
    }

    /**
     * Stops at the first differing field; the two long comparisons are exact, with no tolerance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeLevel)) {
            return false;
        }
        NodeLevel nodeLevel = (NodeLevel) obj;
        if (this.level != nodeLevel.level) {
            return false;
        }
        if (this.checkLimit != nodeLevel.checkLimit) {
            return false;
        }
        if (this.price != nodeLevel.price) {
            return false;
        }
        if (this.refCounts != nodeLevel.refCounts) {
            return false;
        }
        if (this.refLevels != nodeLevel.refLevels) {
            return false;
        }
        if (this.available != nodeLevel.available) {
            return false;
        }
        return this.keysRequired == nodeLevel.keysRequired;
    }

    public final int hashCode() {
        // Starts from level times 31, folds checkLimit and price with mixLong, refCounts and
        // refLevels with mixInt and available with mixBoolean, then adds keysRequired; each fold
        // passes 31 as its multiplier argument.
        return Integer.hashCode(this.keysRequired) + HashCombiner.mixBoolean(HashCombiner.mixInt(this.refLevels, HashCombiner.mixInt(this.refCounts, HashCombiner.mixLong(HashCombiner.mixLong(Integer.hashCode(this.level) * 31, 31, this.checkLimit), 31, this.price), 31), 31), 31, this.available);
    }

    /**
     * Mixes direct appends with HashCombiner helpers; each helper call appends a value and the
     * label for the field that follows it, so the order of the calls sets the field order in the
     * text.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("NodeLevel(level=");
        builder.append(this.level);
        builder.append(", checkLimit=");
        builder.append(this.checkLimit);
        HashCombiner.appendLongField(builder, ", price=", this.price, ", refCounts=");
        HashCombiner.appendTwoInts(builder, this.refCounts, ", refLevels=", this.refLevels, ", available=");
        builder.append(this.available);
        builder.append(", keysRequired=");
        builder.append(this.keysRequired);
        builder.append(")");
        return builder.toString();
    }
}
