/*
 * Holds three slot lambdas, each wrapped once as a static, non-tracking composable. TrashScreens
 * passes sheetComposable and snackbarComposable straight in as its sheet and snackbar slots.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BarComposables {

    public static final ComposableLambdaImpl sheetComposable = new ComposableLambdaImpl(-959615765, false, ScreenSlotLambda.TOP_BAR);

    public static final ComposableLambdaImpl dialogComposable = new ComposableLambdaImpl(972818036, false, IntTextLambda.INSTANCE);

    public static final ComposableLambdaImpl snackbarComposable = new ComposableLambdaImpl(2104060319, false, ScreenSlotLambda.SEARCH_TOP_BAR);
}
