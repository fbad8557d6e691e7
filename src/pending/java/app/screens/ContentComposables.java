/*
 * Wraps the shared ITEM slot lambda once as a static, non-tracking composable.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentComposables {

    public static final ComposableLambdaImpl contentComposable = new ComposableLambdaImpl(863292457, false, ScreenSlotLambda.ITEM);
}
