/*
 * Immutable record of key progress: whether a key is required, two counters and a list of key
 * sources. All four fields take part in equality, hashing and text, and the list is stored as
 * passed.
 */
package app.melrazo;

import java.util.List;

import app.animation2.HashCombiner;

public final class KeysData {
    public final boolean requiresKey;
    public final int totalKeysEarned;
    public final int keysAvailable;
    /**
     * The ways to earn keys; equals and hashCode call it directly, so
     * null throws NullPointerException.
     */
    public final List<KeySource> sources;

    /**
     * Accepts a raw List, so the element type is not checked here; a list of other objects only
     * fails when an element is later read as a KeySource.
     */
    public KeysData(boolean requiresKey, int totalKeysEarned, int keysAvailable, List sources) {
        this.requiresKey = requiresKey;
        this.totalKeysEarned = totalKeysEarned;
        this.keysAvailable = keysAvailable;
        this.sources = sources;
    }

    /**
     * Checks the three primitive fields first and compares the lists only when they all match;
     * List.equals needs the same size and pairwise equal elements in the same order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeysData)) {
            return false;
        }
        KeysData keysData = (KeysData) obj;
        if (this.requiresKey != keysData.requiresKey) {
            return false;
        }
        if (this.totalKeysEarned != keysData.totalKeysEarned) {
            return false;
        }
        if (this.keysAvailable != keysData.keysAvailable) {
            return false;
        }
        return this.sources.equals(keysData.sources);
    }

    public final int hashCode() {
        // The boolean seeds the hash (times 31), totalKeysEarned and keysAvailable are folded in
        // next, and the list hash is added last.
        return this.sources.hashCode() + HashCombiner.mixInt(this.keysAvailable, HashCombiner.mixInt(this.totalKeysEarned, Boolean.hashCode(this.requiresKey) * 31, 31), 31);
    }

    /**
     * The sources part relies on the list's own toString, so its format comes from the list
     * implementation.
     */
    public final String toString() {
        return "KeysData(requiresKey=" + this.requiresKey + ", totalKeysEarned=" + this.totalKeysEarned + ", keysAvailable=" + this.keysAvailable + ", sources=" + this.sources + ")";
    }
}
