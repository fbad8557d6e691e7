/*
 * Immutable pair of a long count and a float percent, with value equality, a hash and a toString
 * over both fields.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

public final class ReplicationsState {
    public final long count;
    public final float percent;

    public ReplicationsState(long count, float percent) {
        this.count = count;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplicationsState)) {
            return false;
        }
        ReplicationsState other = (ReplicationsState) o;
        if (count != other.count) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // For count 3, Long.hashCode gives 3, times 31 is 93, to which the percent's hash is
        // added.
        int result = Long.hashCode(count) * 31;
        return Float.hashCode(percent) + result;
    }

    @Override
    public final String toString() {
        return "ReplicationsState(count=" + count + ", percent=" + percent + ")";
    }
}
