package app.screens2;

import app.animation2.AnimatedContentScope;
import app.coroutines2.UnitObject;
import app.shared3.AppUtilsKt;
import app.storage.onboarding.NavigateBackAction;
import app.util7.ComposeUtilsKt;

import e1.CompositionLocal;
import e1.Composer;
import e1.ComposerDefaults;
import e1.ComposerImpl;

import pi.ComposableLambda4;
import pi.Function0;

import pro.obnedor.checker_node.CheckerHelpers;

import u7.NavBackStackEntry;
import u7.NavBackStackEntryState;

/**
 * Covers two onboarding destinations. Kind 0 shows CreateAccountScreen and any other kind shows
 * ImportAccountScreen. Both get a back action that calls popBackStack() on the onboarding nav
 * controller.
 */
public final class BackStackComposable implements ComposableLambda4 {

    public static final BackStackComposable POP_BACK_STACK;
    public static final BackStackComposable SECOND_POP_BACK_STACK;

   public final int kind;

    static {
        BackStackComposable backStackComposable = new BackStackComposable(0);
        POP_BACK_STACK = backStackComposable;
        SECOND_POP_BACK_STACK = new BackStackComposable(1);
    }

    public BackStackComposable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            case 0 -> {
                final AnimatedContentScope animatedContentScope = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState)p1;
                final Composer composer = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope, "$this$composable", navBackStackEntryState, "it");

              final CompositionLocal local = OnBoardingHost.LocalOnBoardingNavController;

               // Reading this local without a provider runs CompositionLocalDefaults kind 4, which
               // throws.
               final NavBackStackEntry controllerState = (NavBackStackEntry)((ComposerImpl)composer).consume(local);

                ComposerImpl composer2 = (ComposerImpl)composer;
                // This group and its slot act as remember. The back action is rebuilt only when
                // the controller changes or the slot is empty, so the screen gets the same
                // callback across recompositions.
                composer2.beginReplaceGroup(1158680341);
                boolean changed = composer2.changed(controllerState);
                Object rememberedPopBackStack = composer2.getSlot();

                if(changed || rememberedPopBackStack == ComposerDefaults.EMPTY) {
                    rememberedPopBackStack = new NavigateBackAction(0, controllerState, NavBackStackEntry.class, "popBackStack", "popBackStack()Z", 8, 13);
                    composer2.setSlot(rememberedPopBackStack);
                }

                composer2.endReplaceGroup(false);
                AppUtilsKt.CreateAccountScreen(null, (Function0)rememberedPopBackStack, composer2, 0);
                return UnitObject.INSTANCE;
            }
            default -> {
                final AnimatedContentScope animatedContentScope2 = (AnimatedContentScope)p0;
                final NavBackStackEntryState navBackStackEntryState2 = (NavBackStackEntryState)p1;
                final Composer composer2 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope2, "$this$composable", navBackStackEntryState2, "it");
                final NavBackStackEntry controllerState2 = (NavBackStackEntry)((ComposerImpl)composer2).consume(OnBoardingHost.LocalOnBoardingNavController);

                ComposerImpl composer3 = (ComposerImpl)composer2;
                // Uses a different group key from kind 0, so the two destinations keep separate
                // remembered actions.
                composer3.beginReplaceGroup(-1437106562);
                boolean changed2 = composer3.changed(controllerState2);
                Object rememberedPopBackStack2 = composer3.getSlot();

                if(changed2 || rememberedPopBackStack2 == ComposerDefaults.EMPTY) {
                    rememberedPopBackStack2 = new NavigateBackAction(0, controllerState2, NavBackStackEntry.class, "popBackStack", "popBackStack()Z", 8, 14);
                    composer3.setSlot(rememberedPopBackStack2);
                }

                composer3.endReplaceGroup(false);
                ComposeUtilsKt.ImportAccountScreen(null, (Function0)rememberedPopBackStack2, composer3, 0);
                return UnitObject.INSTANCE;
            }
        }
    }
}
