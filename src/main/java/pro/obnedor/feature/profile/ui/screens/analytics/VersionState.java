/*
 * Holds one boolean, isIrrelevant, with equality and hashing on that flag; toString hands a fixed
 * prefix, a suffix and the flag to f.e_2.i.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

public final class VersionState {
    public final boolean isIrrelevant;

    public VersionState(int flags) {
        isIrrelevant = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VersionState) {
                VersionState other = (VersionState) o;
                if (isIrrelevant == other.isIrrelevant) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the result is just Boolean.hashCode: 1231 for true, 1237 for
        // false.
        int result = Long.hashCode(0L) * 31;
        return Boolean.hashCode(isIrrelevant) + result;
    }

    @Override
    public final String toString() {
        return f.e_2.i("VersionState(version=0, isIrrelevant=", ")", isIrrelevant);
    }
}
