/*
 * Destination body chosen by index. Both branches cast the scope and entry, hand them and the
 * change flags to CheckerHelpers.validateAndIntValue, and call nn.g_2.a with "auth" and the stored
 * controller. They then pass AuthNavSerializers.destinationType.a(controller) to u_2.a. The
 * branches differ only in the second argument: xr.b_2.c for index 0 and xr.b_2.b otherwise.
 */
package pro.obnedor.storage.ui.wallets;

import app.coroutines2.i0_2;

import e1.Composer;
import e1.u_2;

import pi.g_2;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.zenronex.feature.auth.ui.AuthNavSerializers;

import u7.j;
import u7.z_2;

import app.animation2.l_2;

public final class AuthDestinationContent implements g_2 {
   public final int index;
   /**
    * Shared by every invoke; both branches pass it to nn.g_2.a and to the destination type lookup.
    */
   public final z_2 navController;

   public AuthDestinationContent(z_2 navController, int index) {
      this.index = index;
      this.navController = navController;
   }

   @Override
   public final Object d(Object scope, Object entry, Object composer, Object changed) {
      // Only two outcomes exist: index 0 and everything else.
      switch (this.index) {
         case 0: {
            l_2 $this$composable = (l_2)scope;
            j it = (j)entry;
            Composer $composer = (Composer)composer;
            // The parameter names are passed beside the values, so any report from the helper can
            // name the argument it rejects.
            CheckerHelpers.validateAndIntValue((Number)changed, $this$composable, "$this$composable", it, "it");
            z_2 controller = this.navController;
            nn.g_2.a("auth", controller, $composer, 6);
            u_2.a(AuthNavSerializers.destinationType.a(controller), xr.b_2.c, $composer, 56);
            return i0_2.a;
         }
         // Takes every nonzero index, such as 1 or -3, and differs from case 0 only in passing
         // xr.b_2.b.
         default: {
            l_2 $this$composable = (l_2)scope;
            j it = (j)entry;
            Composer $composer = (Composer)composer;
            CheckerHelpers.validateAndIntValue((Number)changed, $this$composable, "$this$composable", it, "it");
            z_2 controller = this.navController;
            nn.g_2.a("auth", controller, $composer, 6);
            u_2.a(AuthNavSerializers.destinationType.a(controller), xr.b_2.b, $composer, 56);
            return i0_2.a;
         }
      }
   }
}
