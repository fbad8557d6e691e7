/*
 * Composable callback that draws AnimatedBoxSection with zero flags unless the composer allows the
 * group to be skipped.
 */
package app.ui.animation;

import app.coroutines2.UnitObject;

import components.AbstractComposable_androidKt;

import functions.Function2;

import runtime.Composer;

import runtime.ComposerImpl;

public final class PreviewContentLambda implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changed = ((Number) obj2).intValue();
    // Skipping is considered only when the low two bits equal 2. For example, changed 6 gives 6 &
    // 3 = 2 and may skip, while changed 1 gives 1 and always draws.
    if ((changed & 3) != 2) {
      AbstractComposable_androidKt.AnimatedBoxSection(0, composer);
    } else {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
      } else {
        AbstractComposable_androidKt.AnimatedBoxSection(0, composer);
      }
    }
    return UnitObject.instance;
  }
}
