/*
 * Subtracts a pull-back from value: limit minus |delta| when |delta| lies in (0.7·limit, limit],
 * otherwise 0.3·limit. With limit 10 and delta 8 it returns value - 2.
 */
package app.coroutines;

public final class OverscrollSpring implements ReserveNodeTask {
    @Override
    public final float computeOverscroll(float value, float delta, float limit) {
        float abs = Math.abs((delta + value) - value);
        float fraction = 0.3f * limit - (0.0f * abs);
        return value - ((abs <= limit && limit - fraction < abs) ? limit - abs : fraction);
    }
}
