/*
 * Composable body that hosts the node-sale navigation graph. Given a modifier and a
 * NavHostController, it builds a NavHost that starts at DataKeeperDestinations.NodeSale, pads for
 * the system bars and uses the shared enter, exit and pop transitions from NavProvidersKt.
 * NodeSaleScreen creates it with the screen's controller and wraps it in rememberComposableLambda.
 */
package pro.obnedor.node_sale;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.navigation.compose.NavHostKt;

import app.state.NavProvidersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import yq.GraphBuilderLambda;

public final class NodeSaleContentLambda implements Function2 {
   public final Modifier $ids;
   public final NavHostController $destinationDirections;

   public NodeSaleContentLambda(Modifier ids, NavHostController destinationDirections) {
      this.$ids = ids;
      this.$destinationDirections = destinationDirections;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Number)p2).intValue();
      // The low two bits of changed equal 2 when nothing changed; for example, changed=2 gives
      // 2&3=2, so the body is skipped if the composer allows, while changed=0 or 1 runs it.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(this.$ids);
         DataKeeperDestinations.NodeSale startDestination = DataKeeperDestinations.NodeSale.INSTANCE;
         Function1 enterTransition = NavProvidersKt.compositionKey3;
         Function1 exitTransition = NavProvidersKt.compositionKey4;
         Function1 popEnterTransition = NavProvidersKt.compositionKey5;
         Function1 popExitTransition = NavProvidersKt.compositionKey6;
         Composer composerImpl = composer;
         composerImpl.startReplaceGroup(1968519010);
         Object builderValue = composerImpl.rememberedValue();
         // On the first pass the slot is empty, so a GraphBuilderLambda is created and stored;
         // later recompositions reuse it and the NavHost gets the same builder instance each time.
         if (builderValue == Composer.Companion.getEmpty()) {
            builderValue = new GraphBuilderLambda(0);
            composerImpl.updateRememberedValue(builderValue);
         }
         Function1 builder = (Function1)builderValue;
         composerImpl.endReplaceGroup();
         // The controller passed in from NodeSaleScreen is the one also published through
         // NodeSaleScreen.localProvider, so screens inside the graph navigate on the same back
         // stack.
         NavHostKt.NavHost(this.$destinationDirections, startDestination, modifier, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, null, null, builder, composerImpl, 48, 0, 7224);
      }

      return Unit.INSTANCE;
   }
}
