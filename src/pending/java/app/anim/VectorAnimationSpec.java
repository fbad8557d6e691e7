/*
 * Animation spec over vector values. Implementers report whether the duration is finite, the
 * duration in nanoseconds, and the value and velocity at a given play time.
 */
package app.anim;

public interface VectorAnimationSpec {

	boolean hasFiniteDuration();

	long durationNanos(VectorValue from, VectorValue to, VectorValue velocity);

    default VectorValue valueAt(VectorValue from, VectorValue to, VectorValue velocity) {
        return this.velocityAtNanos(this.durationNanos(from, to, velocity), from, to, velocity);
    }

	VectorValue valueAtNanos(long playTime, VectorValue from, VectorValue to, VectorValue velocity);

	VectorValue velocityAtNanos(long playTime, VectorValue from, VectorValue to, VectorValue velocity);
}
