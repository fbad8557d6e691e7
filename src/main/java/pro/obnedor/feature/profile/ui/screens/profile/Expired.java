/*
 * Immutable value for the storage state with stored data but no usable balance, compared and
 * hashed by usedSpaceBytes alone.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import formatting.LongFormatter;

public final class Expired implements StorageState {
    public final long usedSpaceBytes;

    public Expired(long usedSpaceBytes) {
        this.usedSpaceBytes = usedSpaceBytes;
    }

    public final boolean equals(Object object) {
        return this == object || (object instanceof Expired) && this.usedSpaceBytes == ((Expired) object).usedSpaceBytes;
    }

    public final int hashCode() {
        return Long.hashCode(this.usedSpaceBytes);
    }

    public final String toString() {
        // LongFormatter.wrap receives the byte count along with the prefix and the closing text
        // for the printed form.
        return LongFormatter.wrap(this.usedSpaceBytes, "Expired(usedSpaceBytes=", ")");
    }
}
