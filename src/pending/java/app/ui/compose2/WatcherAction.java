/*
 * Zero-argument click handler that turns the current LoadedState into one event sent to a
 * callback, with behaviour chosen by the kind fixed at construction. Every call returns the shared
 * unit instance.
 */
package app.ui.compose2;

import app.coroutines2.UnitObject;

import app.coroutines3.StreakCheckInData;

import app.coroutines3.StreakEarnedReward;

import functions.Function0;

import functions.Function1;

import pro.obnedor.checker_node.ui.watcher.LoadedState;

import pro.obnedor.checker_node.ui.watcher.RewardEarnedEvent;

import pro.obnedor.checker_node.ui.watcher.RewardMissingEvent;

import pro.obnedor.checker_node.ui.watcher.WatcherActionEvent;

public final class WatcherAction implements Function0 {
  public final int kind;
  public final LoadedState state;
  public final Function1 callback;


  public WatcherAction(LoadedState state3, Function1 callback3, int kind) {
    this.kind = kind;
    state = state3;
    callback = callback3;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Kind 0 sends WatcherActionEvent only while loaders.loading is false; during loading the
        // call does nothing.
        if (!this.state.loaders.loading) {
          this.callback.invoke(WatcherActionEvent.instance);
        }
        return UnitObject.instance;
      default:
        // Any other kind checks streak.checkIn. A null check-in or a null reward sends
        // RewardMissingEvent, and only a present reward sends RewardEarnedEvent.
        StreakCheckInData streakCheckInData = this.state.streak.checkIn;
        StreakEarnedReward reward = streakCheckInData != null ? streakCheckInData.reward : null;
        Function1 callback = this.callback;
        if (reward != null) {
          callback.invoke(RewardEarnedEvent.instance);
        } else {
          callback.invoke(RewardMissingEvent.instance);
        }
        return UnitObject.instance;
    }
  }
}
