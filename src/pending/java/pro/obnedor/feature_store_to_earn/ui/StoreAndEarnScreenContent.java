package pro.obnedor.feature_store_to_earn.ui;

import e1.n_2;
import e1.o_2;
import e1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.state.h_2;

import s1.p_2;

import u7.z_2;

public final class StoreAndEarnScreenContent implements Function2 {
   public final p_2 modifier;
   public final z_2 navController;

   public StoreAndEarnScreenContent(p_2 modifier, z_2 navController) {
      this.modifier = modifier;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 $composer = (o_2)composer;
      int $changed = ((Number)changed).intValue();
      // Skipped only when the low two bits equal 2 and F() is true. Otherwise the nav host is
      // emitted.
      if ((3 & $changed) != 2 || !((t_2)$composer).F()) {
         p_2 modifier = nn.f_2.a(this.modifier);
         // The graph always opens on AlreadyDistributed.
         StoreAndEarnDestinations.AlreadyDistributed initialRoute = StoreAndEarnDestinations.AlreadyDistributed.INSTANCE;
         kp.b_2 key3 = nn.c_2.c;
         kp.b_2 key4 = nn.c_2.d;
         kp.b_2 key5 = nn.c_2.e;
         kp.b_2 key6 = nn.c_2.f;
         t_2 composerImpl = (t_2)$composer;
         // Opens a group that q(false) closes below. Nothing between them may return early.
         composerImpl.c0(131157221);
         Object builder = composerImpl.Q();
         // Created once and remembered across recompositions
         if (builder == n_2.a) {
            builder = new h_2(11);
            composerImpl.n0(builder);
         }

         pi.c_2 graphBuilder = (pi.c_2)builder;
         composerImpl.q(false);
         // The graph builder is the remembered instance, so its identity is stable across
         // recompositions.
         ri.a_2.j(this.navController, initialRoute, modifier, null, null, key3, key4, key5, key6, graphBuilder, composerImpl, 48, 48, 1080);
      } else {
         ((t_2)$composer).W();
      }

      return Unit.INSTANCE;
   }
}
