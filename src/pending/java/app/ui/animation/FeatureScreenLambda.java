/*
 * Composable callback that re-invokes one of eight screen or widget functions with a stored action
 * and a changed-flags value. The target is chosen by a kind fixed at construction. invoke casts
 * its first argument to the Composer, then unboxes and discards the second, which must be an
 * Integer. It calls the chosen target and returns the shared unit instance. Kinds 0 to 6 select
 * named targets, and any other kind falls through to StreakKeyRow.
 */
package app.ui.animation;

import app.core.ScreenHelpersKt;

import app.coroutines2.UnitObject;

import app.onboarding.OnboardingScreens;

import app.ui.shared.AppUtilsKt;

import components.AbstractComposable_androidKt;

import functions.Function0;

import functions.Function2;

import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt;

import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt;

import runtime.ComposeUtils;

import runtime.Composer;

public final class FeatureScreenLambda implements Function2 {
  public final Function0 action;
  public final int changedFlags;
  public final int kind;

  /**
   * Takes changedFlags from the first int and kind from the last.
   */
  public FeatureScreenLambda(int i, Function0 function0, int i2, int i3) {
    this.kind = i3;
    this.changedFlags = i;
    this.action = function0;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Targets differ in how flags are passed. Kinds 2, 3, 4 and 6 pass
    // updateChangedFlags(changedFlags | 1) as their single flags argument. Kinds 0, 1, 5 and the
    // default pass updateChangedFlags(1) plus the raw changedFlags, in the argument order each
    // target expects.
    switch (kind) {
      case 0:
        AbstractComposable_androidKt.AnimatedHeader(ComposeUtils.updateChangedFlags(1), this.changedFlags, composer, this.action);
        return UnitObject.instance;
      case 1:
        AppUtilsKt.StreakKeyItem(ComposeUtils.updateChangedFlags(1), this.changedFlags, composer, this.action);
        return UnitObject.instance;
      case 2:
        OnboardingScreens.AirdropScreen(this.action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      case 3:
        OnboardingScreens.EcoScreen(this.action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      case 4:
        ScreenHelpersKt.WithdrawalReviewDialog(this.action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      case 5:
        AboutScreenKt.AboutScreen(this.changedFlags, ComposeUtils.updateChangedFlags(1), composer, this.action);
        return UnitObject.instance;
      case 6:
        FeedbackScreenKt.FeedbackScreen(this.action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      default:
        AppUtilsKt.StreakKeyRow(this.changedFlags, ComposeUtils.updateChangedFlags(1), composer, this.action);
        return UnitObject.instance;
    }
  }

  /**
   * Takes changedFlags from the first int and kind from the second.
   */
  public FeatureScreenLambda(Function0 function0, int i, int i2) {
    this.kind = i2;
    this.action = function0;
    this.changedFlags = i;
  }

  /**
   * Takes changedFlags from the second int and kind from the third.
   */
  public FeatureScreenLambda(Function0 function0, int i, int i2, int i3) {
    this.kind = i3;
    this.action = function0;
    this.changedFlags = i2;
  }
}
