/*
 * Builds the store-and-earn screen as a composable. It remembers a navigation controller,
 * registers it under the "store_and_earn" graph name, and routes events from the EventHub flow to
 * a DestinationHandler bound to that controller. The controller is then provided through
 * screenLambda, and the NavHost content from StoreAndEarnScreenContent is composed inside that
 * provider. When the flags and the composer allow skipping, the body is skipped, and a restart
 * scope is registered so the screen can recompose with the same modifier and flags.
 */
package pro.obnedor.feature_store_to_earn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import app.state.EventHub;
import app.state.NavProvidersKt;
import app.state.StateHolders;
import app.storage.onboarding.DestinationHandler;
import app.support2.AppUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class StoreAndEarnRoute {
   /**
    * StoreAndEarnScreen fills this static local with its NavHostController, so composables below
    * it read that controller.
    */
   public static final ProvidableCompositionLocal screenLambda = CompositionLocalKt.staticCompositionLocalOf(new mr.d_2(28));

   public static final void StoreAndEarnScreen(Modifier modifier, Composer composer, int $changed) {
      Composer $composer = composer;
      $composer.startRestartGroup(1483719061);
      // The body runs unless the low two bits of $changed equal 2 and the composer allows
      // skipping.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         NavHostController backStackEntry = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 0);
         NavProvidersKt.registerGraph("store_and_earn", backStackEntry, $composer, 6);
         MutableSharedFlow eventFlow = ((EventHub)$composer.consume(StateHolders.defaultLocal)).flow;
         $composer.startReplaceGroup(1711859140);
         boolean changed = $composer.changedInstance(backStackEntry);
         Object handler = $composer.rememberedValue();
         // Recreated only when the navigation controller changes
         if (changed || handler == Composer.Companion.getEmpty()) {
            handler = new DestinationHandler(backStackEntry, 8);
            $composer.updateRememberedValue(handler);
         }

         Function1 onEvent = (Function1)handler;
         $composer.endReplaceGroup();
         // Each event emitted on the shared flow is passed to the remembered handler.
         AppUtils2.collectFlowAsState(eventFlow, onEvent, $composer, 0);
         Function2 content = ComposableLambdaKt.rememberComposableLambda(193567360, true, new StoreAndEarnScreenContent(modifier, backStackEntry), $composer, 54);
         CompositionLocalKt.CompositionLocalProvider(screenLambda.provides(backStackEntry), content, $composer, 56);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new aq.a_2(modifier, $changed, 7));
      }
   }
}
