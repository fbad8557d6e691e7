/*
 * Singleton state whose instances all compare equal to each other, print as Init and share one
 * fixed hash code, so any InitState matches INSTANCE.
 */
package pro.obnedor.feature.files.ui.links;

public final class InitState extends LinksState {
    public static final InitState INSTANCE = new InitState();

    @Override
    public final String toString() {
        return "Init";
    }

    @Override
    public final int hashCode() {
        return -1079986263;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitState)) {
            return false;
        }
        return true;
    }
}
