/*
 * Contract for float decay animations: a velocity threshold, a target value, a duration, and value
 * and velocity at a given play time.
 */
package app.anim;

public interface FloatDecayFunctions {

	float getVelocityThreshold();

	float getTargetValue(float from, float velocity, long playTime);

	long getDurationNanos(float velocity);

	float getVelocity(float from, float velocity);

	float getValueAtNanos(long playTime, float velocity);
}
