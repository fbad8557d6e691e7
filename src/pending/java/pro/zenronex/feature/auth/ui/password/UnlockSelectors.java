/*
 * Holds one Callback2, built at class load, that wraps AnimatedVisibilityContent.INSTANCE.
 */
package pro.zenronex.feature.auth.ui.password;

import composition.Callback2;

public abstract class UnlockSelectors {
   public static final Callback2 unlockEvent = new Callback2(-277050144, AnimatedVisibilityContent.INSTANCE, false);
}
