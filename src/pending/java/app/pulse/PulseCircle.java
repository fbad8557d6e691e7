/*
 * A value holder for one pulse circle's start time, duration, index and progress, with equality,
 * hashing and text built from those four fields.
 */
package app.pulse;

import app.animation2.HashCombiner;

public final class PulseCircle {
    public long startTime;
    public float duration;
    public int index;
    public float progress;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulseCircle)) {
            return false;
        }
        PulseCircle pulseCircle = (PulseCircle) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        return this.startTime == pulseCircle.startTime && Float.compare(this.duration, pulseCircle.duration) == 0 && this.index == pulseCircle.index && Float.compare(this.progress, pulseCircle.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; the fixed
        // true and false terms are the same for every instance, so they never tell two instances
        // apart.
        return Boolean.hashCode(false) + HashCombiner.hashFloat(this.progress, HashCombiner.hashInt(this.index, HashCombiner.hashBoolean(HashCombiner.hashFloat(this.duration, Long.hashCode(this.startTime) * 31, 31), 31, true), 31), 31);
    }

    @Override
    public final String toString() {
        // isActive and isExpired are printed as fixed text, not read from fields.
        return "PulseCircle(startTime=" + this.startTime + ", duration=" + this.duration + ", isActive=true, index=" + this.index + ", progress=" + this.progress + ", isExpired=false)";
    }
}
