/*
 * Entry composable for the node-sale screen. It remembers a NavHostController, registers it under
 * the "data_keeper" graph name, and collects the EventHub flow read from StateHolders.defaultLocal
 * with a DestinationHandler built over that controller. It then provides the controller through
 * localProvider and composes NodeSaleContentLambda inside that scope. Each pass through the
 * restart group ends by registering a SwitchedLambda that re-invokes the function with the same
 * modifier and flags.
 */
package pro.obnedor.node_sale;

import app.gas.SwitchedLambda;

import app.storage.onboarding.DestinationHandler;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.state.EventHub;
import app.state.NavProvidersKt;
import app.state.StateHolders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import app.support2.AppUtils2;

import app.nav.NavProvider;

public abstract class NodeSaleScreen {
   /**
    * staticCompositionLocalOf means a newly provided value recomposes the whole provided subtree
    * rather than only its readers; the default comes from a NavProvider and applies only outside
    * NodeSaleScreenContent.
    */
   public static final ProvidableCompositionLocal localProvider;

   static {
      NavProvider defaultFactory = new NavProvider(11);
      localProvider = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
   }

   public static final void NodeSaleScreenContent(Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-481321286);
      // Same skip test as in NodeSaleContentLambda: low bits equal to 2 mean no input changed.
      if ((changed & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
         NavProvidersKt.registerGraph("data_keeper", navController, composerImpl, 6);
         MutableSharedFlow events = ((EventHub)composerImpl.consume(StateHolders.defaultLocal)).flow;
         composerImpl.startReplaceGroup(1573638491);
         boolean navControllerChanged = composerImpl.changedInstance(navController);
         Object handlerValue = composerImpl.rememberedValue();
         // The handler is rebuilt whenever navController is a different instance, so it never
         // keeps a stale controller; otherwise the first one is reused.
         if (navControllerChanged || handlerValue == Composer.Companion.getEmpty()) {
            handlerValue = new DestinationHandler(navController, 27);
            composerImpl.updateRememberedValue(handlerValue);
         }
         Function1 handler = (Function1)handlerValue;
         composerImpl.endReplaceGroup();
         // The handler receives each value emitted on the shared events flow for as long as this
         // composable stays in composition.
         AppUtils2.collectFlowAsState(events, handler, composerImpl, 0);
         // The controller is provided before the content lambda runs, so anything under
         // NodeSaleContentLambda that reads localProvider gets this controller instead of the
         // default.
         CompositionLocalKt.CompositionLocalProvider(localProvider.provides(navController), (Function2) ComposableLambdaKt.rememberComposableLambda(-1220807814, true, new NodeSaleContentLambda(modifier, navController), composerImpl, 54), composerImpl, 56);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // endRestartGroup returns null when the group cannot restart; otherwise the lambda tells the
      // runtime how to call this function again.
      if (scope != null) {
         scope.updateScope(new SwitchedLambda(modifier, changed, 18));
      }
   }
}
