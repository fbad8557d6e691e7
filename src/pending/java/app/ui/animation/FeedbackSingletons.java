/*
 * Holds one shared Callback2 wrapping WatcherTopBar.instance under a fixed integer key.
 */
package app.ui.animation;

import composables.Callback2;

public abstract class FeedbackSingletons {
  public static final Callback2 feedbackLambda = new Callback2(
            -984343850, WatcherTopBar.instance, false);
}
