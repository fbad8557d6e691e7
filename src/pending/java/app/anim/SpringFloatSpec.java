/*
 * Float spring contract. Implementers supply value, velocity and duration by play time. vectorize
 * wraps the spec in a SpringVectorAdapter, and valueAt samples valueAtNanos at the computed
 * duration, which gives the settled value.
 */
package app.anim;

import app.core.SpringVectorAdapter;

public interface SpringFloatSpec extends ScreenState {

    @Override
    default VectorAnimationSpec vectorize(TwoWayConverter converter) {
        return new SpringVectorAdapter(this);
    }

	default float valueAt(float from, float to, float velocity) {
        return this.valueAtNanos(this.durationNanos(from, to, velocity), from, to, velocity);
    }

	float valueAtNanos(long playTime, float from, float to, float velocity);

	long durationNanos(float from, float to, float velocity);

	float velocityAtNanos(long playTime, float from, float to, float velocity);
}
