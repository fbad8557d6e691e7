/*
 * Composable callback that captures everything TaskScreensKt.TaskScreen needs for one
 * DailyBetaTask step: its Modifier2, index, start, end and skip callbacks and a ScreenTheme. On
 * invoke it passes these on with the composer, the stored flags with bit 0 set converted by
 * changedFlags, and extra as the final argument.
 */
package app.journey;

import analytics.ScreenTheme;
import app.beta.DailyBetaTask;
import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.chars.Modifier2;

public final class ScreenStepLambda implements Function2 {
    public final Function0 onStart;
    public final DailyBetaTask step;
    public final Function0 onEnd;
    public final int index;
    public final int flags;
    public final int extra;
    public final ScreenTheme theme;
    public final Modifier2 stepState;
    public final Function0 onSkip;

    public ScreenStepLambda(Modifier2 stepState, DailyBetaTask step,
                     int index, Function0 onStart, Function0 onEnd,
                     Function0 onSkip, ScreenTheme theme,
                     int flags, int extra) {
        this.stepState = stepState;
        this.step = step;
        this.index = index;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onSkip = onSkip;
        this.theme = theme;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        // Only flags is adjusted before the call; extra passes through unchanged, so flags 0
        // becomes changedFlags(1) while extra 0 stays 0.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        TaskScreensKt.TaskScreen(
            this.stepState, this.step, this.index,
            this.onStart, this.onEnd, this.onSkip, this.theme,
            composer, changedFlags, this.extra);

        return UnitObject.INSTANCE;
    }
}
