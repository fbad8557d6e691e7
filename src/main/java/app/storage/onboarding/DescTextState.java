/*
 * Immutable value that pairs a required title resource id with an optional text resource id, and
 * is compared and hashed by both.
 */
package app.storage.onboarding;

public final class DescTextState {
    public final Integer textRes;
    public final int titleRes;

    public DescTextState(int i, Integer num) {
        this.titleRes = i;
        this.textRes = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DescTextState) {
            DescTextState descTextState = (DescTextState) obj;
            // Objects.equals lets two instances whose textRes is null match each other.
            if (this.titleRes == descTextState.titleRes && java.util.Objects.equals(this.textRes, descTextState.textRes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: titleRes 2 with a null textRes hashes to 2 * 31 + 0 = 62.
        return java.util.Objects.hashCode(this.textRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        return "DescText(descTitleRes=" + this.titleRes + ", descTextRes=" + this.textRes + ")";
    }
}
