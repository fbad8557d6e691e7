/*
 * Composes the profile section: it creates a local navigation controller, registers it under the
 * graph name "profile", and hands the shared event hub's flow to collectFlowAsState along with a
 * handler bound to that controller. It then renders ProfileScreenContent with both the local and
 * the app-level controller, while contentCache provides the local one to everything below.
 */
package pro.obnedor.feature.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import app.state.NavProvidersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.ui.Modifier;

import app.gas.SwitchedLambda;



import app.storage.onboarding.DestinationHandler;

import kotlin.jvm.functions.Function1;

import lambdas.ProviderLambda;

import app.state.EventHub;
import app.state.StateHolders;

import app.support2.AppUtils2;


public abstract class ProfileRoute {
    public static final void Content(Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(592347517);
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping; any other flag value runs the whole body again.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            NavProvidersKt.registerGraph("profile", navController, composerImpl, 6);
            // The hub is read from the StateHolders.defaultLocal composition local, so the
            // EventHub an ancestor provides is the one whose flow gets collected.
            MutableSharedFlow eventFlowFlow = ((EventHub) composerImpl.consume(StateHolders.defaultLocal)).flow;
            composerImpl.startReplaceGroup(-1216256105);
            boolean iF = composerImpl.changedInstance(navController);
            Object objQ = composerImpl.rememberedValue();
            // DestinationHandler is rebuilt whenever navController changes, or when the slot
            // is still empty, so it never keeps an older controller.
            if (iF || objQ == Composer.Companion.getEmpty()) {
                objQ = new DestinationHandler(navController, 4);
                composerImpl.updateRememberedValue(objQ);
            }
            Function1 function1 = (Function1) objQ;
            composerImpl.endReplaceGroup();
            AppUtils2.collectFlowAsState(eventFlowFlow, function1, composerImpl, 0);
            // The outer controller is the app graph's and is passed down
            // alongside the local navController.
            NavHostController outerNavController = (NavHostController) composerImpl.consume(NavProvidersKt.LocalAppNavController);
            // contentCache is bound to the local navController for the content lambda, which is
            // remembered under a fixed key so recompositions reuse it.
            CompositionLocalKt.CompositionLocalProvider(contentCache.provides(navController), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-563546947, true, new ProfileScreenContent(modifier2, navController, outerNavController), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composerImpl.endRestartGroup();
        if (recomposeScopeU != null) {
            // On recomposition the scope reruns through SwitchedLambda with the same modifier and
            // flags, so Content can restart on its own.
            recomposeScopeU.updateScope(new SwitchedLambda(modifier2, i, 4));
        }
    }

    public static ProfileDestinations.FileLinks lastDestination;
    /**
     * Static composition local whose default comes from ProviderLambda(25); being static, a newly
     * provided value recomposes the whole provided subtree, not only its readers.
     */
    public static final ProvidableCompositionLocal contentCache = CompositionLocalKt.staticCompositionLocalOf(new ProviderLambda(25));
}
