/*
 * A composable callback that calls DailyTaskScreens.showDailyTaskPanel again with the two longs,
 * flag and two callbacks captured when it was built.
 */
package app.education;

import app.coroutines2.UnitObject;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

public final class ScreenLambdaB implements Function2 {

    public final long first;

    public final long second;

    public final boolean flag;

    public final Function1 onFirst;

    public final Function1 onSecond;

    public final int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The incoming Integer is ignored; the captured flags with bit 0 set pass through
        // updateChangedFlags instead, so flags 0 becomes 1 and flags 4 becomes 5.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        DailyTaskScreens.showDailyTaskPanel(first, second, flag, onFirst, onSecond, composer, changedFlags);
        return UnitObject.INSTANCE;
    }

    public ScreenLambdaB(long first, long second, boolean flag, Function1 function1, Function1 function12, int flags) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.onFirst = function1;
        this.onSecond = function12;
        this.flags = flags;
    }
}
