/*
 * Holds one shared Callback2 wrapping UpgradeButtonContent.instance under a fixed integer key.
 */
package app.ui.compose2;

import composables.Callback2;

public abstract class WatcherSingletons {
  public static final Callback2 watcherLambda = new Callback2(
            -1933236341, UpgradeButtonContent.instance, false);
}
