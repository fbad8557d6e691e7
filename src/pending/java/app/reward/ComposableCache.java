/*
 * Keeps two Callback2 wrappers around RewardButtonContent's content, created once at class load;
 * ProgressLambda passes progressLambda to AnimatedContent.
 */
package app.reward;

import lambdas.Callback2;

public abstract class ComposableCache {
  public static final Callback2 contentLambda =
    new Callback2(1887197559,RewardButtonContent.INSTANCE.getButtonStateContent(),false);
  public static final Callback2 progressLambda =
    new Callback2(718175662,RewardButtonContent.INSTANCE.getCounterContent(),false);
}
