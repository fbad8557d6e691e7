/*
 * Counts down from a given duration, passing the remaining milliseconds at each one-second tick to
 * a one-argument callback and signalling the end through a no-argument callback.
 */
package ui.timer;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackCountDownTimer extends CountDownTimer {
    public final Function1 tickListener;
    public final Function0 finishListener;

    public CallbackCountDownTimer(long millis, Function1 tickHandler, Function0 finishHandler) {
        // The tick interval is fixed at 1000 ms.
        super(millis, 1000L);
        this.tickListener = tickHandler;
        this.finishListener = finishHandler;
    }

    @Override
    public final void onFinish() {
        this.finishListener.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.tickListener.invoke(millisUntilFinished);
    }
}
