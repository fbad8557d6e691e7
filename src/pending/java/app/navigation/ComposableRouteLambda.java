/*
 * Supplies five navigation destination bodies as four-argument functions sharing one class. Each
 * call casts its arguments to the animated scope, back-stack entry and Composer, and passes them
 * to CheckerHelpers. It then composes one screen with null and 0 and returns Unit. The kind set at
 * construction selects the screen, and ScreenComposables wraps each static instance.
 */
package app.navigation;

import ab.TreeNavigator;

import app.animation2.AnimatedContentScope;
import app.coroutines2.UnitObject;
import app.core.ScreenHelpersKt;
import app.util.AppHelpers;

import e1.Composer;

import pi.ComposableLambda4;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt;
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt;

import u7.NavBackStackEntryState;

public final class ComposableRouteLambda implements ComposableLambda4 {

    /**
     * The constants map to kinds as SETTINGS 0, ABOUT 1, THIRD 2, FOURTH 3 and FIFTH 4, assigned
     * in the static block.
     */
    public static final ComposableRouteLambda ABOUT_SCREEN;
    public static final ComposableRouteLambda FIFTH_SCREEN;
    public static final ComposableRouteLambda FOURTH_SCREEN;
    public static final ComposableRouteLambda SETTINGS_SCREEN;
    public static final ComposableRouteLambda THIRD_SCREEN;

   /**
    * Only 0 to 3 have their own case; 4 and any other value compose the languages screen.
    */
   public final int kind;

    static {
        SETTINGS_SCREEN = new ComposableRouteLambda(0);
        ABOUT_SCREEN = new ComposableRouteLambda(1);
        THIRD_SCREEN = new ComposableRouteLambda(2);
        FOURTH_SCREEN = new ComposableRouteLambda(3);
        FIFTH_SCREEN = new ComposableRouteLambda(4);
    }

    public ComposableRouteLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            case 0 -> {
                final AnimatedContentScope animatedContentScope = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState)p1;
                final Composer composer = (Composer)p2;
                // The fourth argument is cast to Number first, so a non-numeric value fails with
                // ClassCastException before anything composes.
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope, "$this$composable", navBackStackEntryState, "it");
                // Every case passes null and 0, never the lambda's own arguments; the scope and
                // entry are only handed to CheckerHelpers, not forwarded to the screen.
                SettingsScreenKt.SettingsScreen(null, composer, 0);
                return UnitObject.INSTANCE;
            }
            case 1 -> {
                final AnimatedContentScope animatedContentScope2 = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState2 = (NavBackStackEntryState)p1;
                final Composer composer2 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope2, "$this$composable", navBackStackEntryState2, "it");
                AboutScreenKt.AboutScreen(null, composer2, 0);
                return UnitObject.INSTANCE;
            }
            case 2 -> {
                final AnimatedContentScope animatedContentScope3 = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState3 = (NavBackStackEntryState)p1;
                final Composer composer3 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope3, "$this$composable", navBackStackEntryState3, "it");
                // Unlike cases 0 and 1, the screens for kinds 2 and 3 are reached through helper
                // classes, with the same null, composer and 0 arguments.
                TreeNavigator.showErasureProfileScreen(null, composer3, 0);
                return UnitObject.INSTANCE;
            }
            case 3 -> {
                final AnimatedContentScope animatedContentScope4 = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState4 = (NavBackStackEntryState)p1;
                final Composer composer4 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope4, "$this$composable", navBackStackEntryState4, "it");
                ScreenHelpersKt.TestReplicationScreen(null, composer4, 0);
                return UnitObject.INSTANCE;
            }
            // Reached by FIFTH_SCREEN and by any kind above 3 or below 0.
            default -> {
                final AnimatedContentScope animatedContentScope5 = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState5 = (NavBackStackEntryState)p1;
                final Composer composer5 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope5, "$this$composable", navBackStackEntryState5, "it");
                AppHelpers.LanguagesScreen(null, composer5, 0);
                return UnitObject.INSTANCE;
            }
        }
    }
}
