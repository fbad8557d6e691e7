/*
 * Supplies the bodies of two navigation destinations as four-argument functions. Each body reads
 * the onboarding NavHostController from OnBoardingHost.LocalOnBoardingNavController and remembers
 * a NavigateBackAction for it. It then composes either the create-account or the import-account
 * screen, with that action as the back callback. The two shared instances differ only in kind.
 * They must run inside the composition that OnBoardingHost.Content provides, because the local's
 * default factory throws.
 */
package app.screens2;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;
import pro.zenronex.feature.auth.ui.create_account.CreateAccountScreenKt;
import app.storage.onboarding.NavigateBackAction;
import pro.zenronex.feature.auth.ui.import_account.ImportAccountScreenKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import pro.obnedor.checker_node.CheckerHelpers;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class BackStackComposable implements Function4 {

    /**
     * Built in the static block with kinds 0 and 1; BackButtonComposable and
     * SecondBackButtonComposable wrap these same instances.
     */
    public static final BackStackComposable POP_BACK_STACK;
    public static final BackStackComposable SECOND_POP_BACK_STACK;

   /**
    * Selects the destination: 0 gives the create-account screen, every other value the
    * import-account screen.
    */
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
                final NavBackStackEntry navBackStackEntryState = (NavBackStackEntry)p1;
                final Composer composer = (Composer)p2;
                // The fourth argument is cast to Number before the call, so a non-numeric value
                // fails with ClassCastException before anything composes; the call's return value
                // is not used.
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope, "$this$composable", navBackStackEntryState, "it");

              final CompositionLocal local = OnBoardingHost.LocalOnBoardingNavController;

               // consume returns the controller placed by the nearest CompositionLocalProvider;
               // with none in scope, the default from CompositionLocalDefaults kind 4 throws
               // IllegalStateException.
               final NavHostController controllerState = (NavHostController)composer.consume(local);

                Composer composer2 = composer;
                // startReplaceGroup must stay paired with endReplaceGroup below so the remembered
                // slot stays at a stable position in the composition.
                composer2.startReplaceGroup(1158680341);
                boolean changed = composer2.changed(controllerState);
                Object rememberedPopBackStack = composer2.rememberedValue();

                // The stored action is reused across recompositions. A new one is built only on
                // first composition, when the slot is empty, or when the controller differs from
                // last time. So the screen gets the same callback object while the controller is
                // unchanged, and a fresh one bound to any new controller.
                if(changed || rememberedPopBackStack == Composer.Companion.getEmpty()) {
                    rememberedPopBackStack = new NavigateBackAction(controllerState, 13);
                    composer2.updateRememberedValue(rememberedPopBackStack);
                }

                composer2.endReplaceGroup();
                // The cast requires NavigateBackAction to be a Function0, otherwise it throws
                // ClassCastException; null and 0 are passed, not the lambda's own arguments.
                CreateAccountScreenKt.CreateAccountScreen(null, (Function0)rememberedPopBackStack, composer2, 0);
                return Unit.INSTANCE;
            }
            // Mirrors case 0 with its own group key and NavigateBackAction argument 14, ending in
            // ImportAccountScreen; any kind other than 0 lands here.
            default -> {
                final AnimatedContentScope animatedContentScope2 = (AnimatedContentScope)p0;
                final NavBackStackEntry navBackStackEntryState2 = (NavBackStackEntry)p1;
                final Composer composer2 = (Composer)p2;
                CheckerHelpers.validateAndIntValue((Number)p3, animatedContentScope2, "$this$composable", navBackStackEntryState2, "it");
                final NavHostController controllerState2 = (NavHostController)composer2.consume(OnBoardingHost.LocalOnBoardingNavController);

                Composer composer3 = composer2;
                composer3.startReplaceGroup(-1437106562);
                boolean changed2 = composer3.changed(controllerState2);
                Object rememberedPopBackStack2 = composer3.rememberedValue();

                if(changed2 || rememberedPopBackStack2 == Composer.Companion.getEmpty()) {
                    rememberedPopBackStack2 = new NavigateBackAction(controllerState2, 14);
                    composer3.updateRememberedValue(rememberedPopBackStack2);
                }

                composer3.endReplaceGroup();
                ImportAccountScreenKt.ImportAccountScreen(null, (Function0)rememberedPopBackStack2, composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
