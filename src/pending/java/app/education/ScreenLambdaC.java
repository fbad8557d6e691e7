/*
 * A composable callback that calls DailyTaskScreens.drawProgressBanner again with the modifier,
 * three longs, float scale and flag stored at construction, in the order they were given.
 */
package app.education;

import app.coroutines2.UnitObject;
import app.functions.Function2;
import app.modifier.Modifier2;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

public final class ScreenLambdaC implements Function2 {

    public final Modifier2 state;

    public final long first;

    public final float scale;

    public final long second;

    public final long third;

    public final boolean flag;

    public final int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the captured flags are used: bit 0 is set before updateChangedFlags, so a stored 4
        // is passed on as 5 and a stored 5 stays 5.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        DailyTaskScreens.drawProgressBanner(state, first, scale, second, third, flag, composer, changedFlags);
        return UnitObject.INSTANCE;
    }

    public ScreenLambdaC(Modifier2 state, long first, float scale, long second, long third, boolean flag, int flags) {
        this.state = state;
        this.first = first;
        this.scale = scale;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.flags = flags;
    }
}
