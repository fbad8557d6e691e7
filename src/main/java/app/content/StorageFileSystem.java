/*
 * Storage listing snapshot: an untyped entry list and a mutable version, plus a content byte array
 * set after construction.
 */
package app.content;

import java.util.ArrayList;

public final class StorageFileSystem {

    public final ArrayList entries;
    /**
     * Left null by the constructor and ignored by equals, hashCode and toString.
     */
    public byte[] content;
    public long version;

    public StorageFileSystem(long version, ArrayList entries) {
        this.entries = entries;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFileSystem)) {
            return false;
        }
        StorageFileSystem that = (StorageFileSystem) obj;
        if (!this.entries.equals(that.entries)) {
            return false;
        }
        return this.version == that.version;
    }

    /**
     * Empty entries (hash 1) and version 3 give 31 + 3 = 34; version is mutable, so change it only
     * while the object is not a hash key.
     */
    public final int hashCode() {
        return Long.hashCode(this.version) + (this.entries.hashCode() * 31);
    }

    public final String toString() {
        return "StorageFileSystem(entries=" + this.entries + ", version=" + this.version + ")";
    }
}
