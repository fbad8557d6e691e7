/*
 * Immutable wrapper around one boolean, with value-based equality, hashing and text.
 */
package app.melrazo;

import activityresult.FormatHelper;

public final class Education {
    public final boolean base;

    public Education(boolean base) {
        this.base = base;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Education)) {
            return false;
        }
        return this.base == ((Education) obj).base;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two possible
     * hashes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.base);
    }

    public final String toString() {
        return FormatHelper.formatBoolean("Education(base=", ")", this.base);
    }
}
