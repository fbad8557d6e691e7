/*
 * Erasure profile event carrying one float slider position, with value equality, a hash and a
 * toString over it.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public final class SliderChanged implements ErasureProfileEvent {
    public final float position;

    public SliderChanged(float position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SliderChanged)) {
            return false;
        }
        SliderChanged other = (SliderChanged) o;
        // Float.compare makes NaN positions equal and tells 0.0 apart from -0.0, keeping equals
        // consistent with Float.hashCode.
        return Float.compare(position, other.position) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(position);
    }

    @Override
    public final String toString() {
        return "SliderChanged(position=" + position + ")";
    }
}
