/*
 * Counts down to a deadline and publishes the remaining time as a LeftTimeState in a Compose state
 * holder. Android calls onTick about once a minute with the time left, and calls onFinish at the
 * end. onFinish runs the callback and then hands the state to CoroutineBuilders.reset with null.
 */
package app.reward;

import android.os.CountDownTimer;

import app.ui.dispatch.CoroutineBuilders;

import functions.Function0;

import runtime.MutableState;

import tasks.MakeTweetTask;

public final class LeftTimeCountdown extends CountDownTimer {
  public final MutableState state;
  public final MakeTweetTask clock;
  public final Function0 onFinished;

  public LeftTimeCountdown(long millisInFuture, MutableState state, MakeTweetTask clock, Function0 onFinished) {
    // The 60000 ms interval sets how often onTick runs, so the shown value changes at most once a
    // minute.
    super(millisInFuture, 60000L);
    this.state = state;
    this.clock = clock;
    this.onFinished = onFinished;
  }

  @Override
  public final void onFinish() {
    this.onFinished.invoke();
    CoroutineBuilders.reset(this.state, null);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    this.clock.getClass();
    long totalMinutes = millisUntilFinished / 1000L / 60L;
    // Rounds up: 1,500,000 ms gives 25 minutes, shown as 26 MINUTE; 5,400,000 ms gives 90, over
    // 59, so 90/60+1 = 2 HOUR; 59,999 ms gives 0, shown as 1 MINUTE.
    state.setValue(totalMinutes <= 59L ? new LeftTimeState(totalMinutes + 1L, ContentAction.MINUTE) : new LeftTimeState(totalMinutes / 60L + 1L, ContentAction.HOUR));
  }
}
