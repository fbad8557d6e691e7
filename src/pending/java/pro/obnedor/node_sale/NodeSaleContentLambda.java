package pro.obnedor.node_sale;

import app.coroutines2.Unit;

import e1.Composer;
import e1.ComposerImpl;
import e1.n_2;

import app.torsalin.PassArgMapper;

import app.state.ComposedModifiersKt;
import app.state.NavProvidersKt;

import pi.Function1;
import pi.Function2;

import ri.a_2;

import s1.Modifier;

import u7.NavHostController;

import yq.GraphBuilderLambda;

/**
 * Composable body that hosts the node-sale navigation graph on the captured controller.
 */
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
      // Skips when the low two bits of the flags equal 2 and F() reports true. Otherwise the nav
      // host is rebuilt.
      if ((changed & 3) == 2 && ((ComposerImpl)composer).F()) {
         ((ComposerImpl)composer).W();
      } else {
         Modifier modifier = ComposedModifiersKt.applyScreenPadding(this.$ids);
         DataKeeperDestinations.NodeSale startDestination = DataKeeperDestinations.NodeSale.INSTANCE;
         PassArgMapper enterTransition = NavProvidersKt.compositionKey3;
         PassArgMapper exitTransition = NavProvidersKt.compositionKey4;
         PassArgMapper popEnterTransition = NavProvidersKt.compositionKey5;
         PassArgMapper popExitTransition = NavProvidersKt.compositionKey6;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.c0(1968519010);
         // The graph builder is created once and remembered. n_2.a marks an empty slot on first
         // composition.
         Object builderValue = composerImpl.Q();
         if (builderValue == n_2.a) {
            builderValue = new GraphBuilderLambda(0);
            composerImpl.n0(builderValue);
         }
         Function1 builder = (Function1)builderValue;
         composerImpl.q(false);
         // The start destination is the NodeSale singleton. All four transitions come from
         // NavProvidersKt.
         a_2.j(this.$destinationDirections, startDestination, modifier, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, builder, composerImpl, 48, 48, 1080);
      }

      return Unit.INSTANCE;
   }
}
