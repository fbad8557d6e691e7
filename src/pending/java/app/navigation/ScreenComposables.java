/*
 * Wraps each ComposableRouteLambda instance in a Callback2 with a fixed key and a false flag, one
 * constant per route. Reading any field first initialises ComposableRouteLambda, so the wrapped
 * instances are set before use.
 */
package app.navigation;

import m1.Callback2;

public abstract class ScreenComposables {

    public static final Callback2 ABOUT_COMPOSABLE;
    public static final Callback2 FIFTH_COMPOSABLE;
    public static final Callback2 FOURTH_COMPOSABLE;
    public static final Callback2 SETTINGS_COMPOSABLE;
    public static final Callback2 THIRD_COMPOSABLE;

    static {
        // Each wrapper has its own key; keep each key paired with its lambda if the constants are
        // reordered or renamed.
        SETTINGS_COMPOSABLE = new Callback2(
                -1203171707,
                ComposableRouteLambda.SETTINGS_SCREEN,
                false
        );
        ABOUT_COMPOSABLE = new Callback2(
                -1630441436,
                ComposableRouteLambda.ABOUT_SCREEN,
                false
        );
        THIRD_COMPOSABLE = new Callback2(
                -2057711165,
                ComposableRouteLambda.THIRD_SCREEN,
                false
        );
        FOURTH_COMPOSABLE = new Callback2(
                1809986402,
                ComposableRouteLambda.FOURTH_SCREEN,
                false
        );
        FIFTH_COMPOSABLE = new Callback2(
                1382716673,
                ComposableRouteLambda.FIFTH_SCREEN,
                false
        );
    }
}
