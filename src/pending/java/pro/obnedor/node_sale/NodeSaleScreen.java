package pro.obnedor.node_sale;

import app.gas.SwitchedLambda;

import app.storage.onboarding.DestinationHandler;

import app.flow2.b1_2;

import e1.Composer;
import e1.ComposerImpl;
import e1.RecomposeScopeImpl;
import e1.f0_2;
import e1.n_2;
import e1.u_2;

import m1.j;

import app.state.EventHub;
import app.state.RouteScreenKt;
import app.state.StateHolders;

import pi.Function1;

import s1.Modifier;

import u7.NavHostController;
import u7.Navigator;

import app.support2.AppUtils2;

import app.nav.NavProvider;

/**
 * Root composable for the node-sale section. It owns the nav controller and the event collection.
 */
public abstract class NodeSaleScreen {
   public static final f0_2 localProvider;

   static {
      NavProvider defaultFactory = new NavProvider(11);
      // Composition local with a NavProvider(11) default. NodeSaleScreenContent overrides it with
      // the real controller.
      localProvider = new f0_2(defaultFactory);
   }

   public static final void NodeSaleScreenContent(Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.e0(-481321286);
      if ((changed & 3) == 2 && composerImpl.F()) {
         composerImpl.W();
      } else {
         NavHostController navController = p5.c_2.M(new Navigator[0], composerImpl);
         RouteScreenKt.RouteScreen("data_keeper", navController, composerImpl, 6);
         b1_2 events = ((EventHub)composerImpl.k(StateHolders.defaultLocal)).flow;
         composerImpl.c0(1573638491);
         boolean navControllerChanged = composerImpl.i(navController);
         Object handlerValue = composerImpl.Q();
         // The handler is rebuilt whenever navController changes, so events never reach a stale
         // controller.
         if (navControllerChanged || handlerValue == n_2.a) {
            handlerValue = new DestinationHandler(navController, 27);
            composerImpl.n0(handlerValue);
         }
         Function1 handler = (Function1)handlerValue;
         composerImpl.q(false);
         AppUtils2.collectFlowAsState(events, handler, composerImpl, 0);
         // Exposes navController through localProvider to the nested content lambda.
         u_2.a(localProvider.a(navController), j.c(-1220807814, new NodeSaleContentLambda(modifier, navController), composerImpl), composerImpl, 56);
      }

      RecomposeScopeImpl scope = composerImpl.u();
      if (scope != null) {
         // Lets the scope restart this function with the same modifier and flags.
         scope.d = new SwitchedLambda(modifier, changed, 18);
      }
   }
}
