package pro.obnedor.feature_store_to_earn.ui;

import app.flow2.b1_2;

import e1.f0_2;
import e1.n_2;
import e1.o_2;
import e1.t_2;
import e1.x1_2;

import m1.j;

import app.state.g_2;

import s1.p_2;

import u7.k0_2;
import u7.z_2;

public abstract class StoreAndEarnRoute {
   public static final f0_2 lambda = new f0_2(new mr.d_2(28));

   /**
    * e0 at the start pairs with u() at the end. Both branches must reach u().
    */
   public static final void StoreAndEarnScreen(p_2 modifier, o_2 composer, int $changed) {
      t_2 $composer = (t_2)composer;
      $composer.e0(1483719061);
      if (($changed & 3) != 2 || !$composer.F()) {
         z_2 backStackEntry = p5.c_2.M(new k0_2[0], $composer);
         // The "store_and_earn" string is passed as a key, so changing it changes what this call
         // is tied to.
         g_2.a("store_and_earn", backStackEntry, $composer, 6);
         b1_2 eventFlow = ((nn.a_2)$composer.k(nn.b_2.a)).c;
         $composer.c0(1711859140);
         // A different backStackEntry forces a new handler below.
         boolean changed = $composer.i(backStackEntry);
         Object handler = $composer.Q();
         // Recreated only when the navigation controller changes
         if (changed || handler == n_2.a) {
            handler = new bp.e_2(backStackEntry, 8);
            $composer.n0(handler);
         }

         pi.c_2 onEvent = (pi.c_2)handler;
         $composer.q(false);
         ua.o_2.k(eventFlow, onEvent, $composer, 0);
         m1.e_2 content = j.c(193567360, new StoreAndEarnScreenContent(modifier, backStackEntry), $composer);
         nn.c_2.a(lambda, backStackEntry, content, $composer, 390);
      } else {
         $composer.W();
      }

      x1_2 scope = $composer.u();
      // u() may return null, and then nothing is stored in d.
      if (scope != null) {
         scope.d = new aq.a_2(modifier, $changed, 7);
      }
   }
}
