/*
 * Wraps the promo-code placeholder body once as a static, non-tracking composable.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PromoCodeComposables {
  
  public static final ComposableLambdaImpl promoCodeContent = new ComposableLambdaImpl(834650882, false, INSTANCE.INSTANCE);
}
