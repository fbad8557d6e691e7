package ui.timer;

import android.os.CountDownTimer;

import actions.ActionCallback;
import pro.obnedor.feature.files.ui.fullscreen.ViewModelActionDispatcher;

/**
 * Hands CountDownTimer callbacks to the two listeners. With the 1000 ms interval from the
 * constructor, a 5000 ms timer ticks about once per second, each tick reporting the milliseconds
 * still remaining.
 */
public final class CallbackCountDownTimer extends CountDownTimer {
    public final ViewModelActionDispatcher tickListener;
    public final ActionCallback finishListener;

    /**
     * millis is the total duration. The tick interval is always one second.
     */
    public CallbackCountDownTimer(long millis, ViewModelActionDispatcher tickHandler, ActionCallback finishHandler) {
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
