/*
 * Singleton initial state of the erasure profile screen, before shard counts exist; every
 * InitState compares equal, shares one fixed hash and prints as Init.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public final class InitState implements ErasureProfileState {
    public static final InitState INSTANCE = new InitState();

    static {
        // Reading DEFAULT here forces ErasureProfileItem and its companion to initialize whenever
        // InitState itself is first initialized.
        ErasureProfileItem.Companion.getClass();
        int parityShards = ErasureProfileItem.DEFAULT.parityShards;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1181376101;
    }

    @Override
    public final String toString() {
        return "Init";
    }
}
