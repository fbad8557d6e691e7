/*
 * Finite spec whose default duration is the repeat count plus the delay, times 1,000,000 ns. For
 * example, a count of 3 and a delay of 2 give 5,000,000.
 */
package app.anim;

public interface RepeatableSpec extends FiniteAnimationSpec {

    @Override
    default long durationNanos(VectorValue from, VectorValue to, VectorValue velocity) {
        return (long)(1L * (1000000L * (getRepeatCount() + getDelay())));
    }

	int getRepeatCount();

	int getDelay();
}
