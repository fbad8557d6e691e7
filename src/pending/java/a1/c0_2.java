/*
 * Singleton Function0 that returns a new z1.t_2 wrapping z1.t_2.b on each call.
 */
package a1;

import pi.Function0;

public final class c0_2 implements Function0 {
    public static final c0_2 a = new c0_2();

    @Override
    public final Object invoke() {
        long value = z1.t_2.b;
        return new z1.t_2(value);
    }
}
