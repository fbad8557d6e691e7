package pro.obnedor.storage.ui.wallets;

import e1.Composer;
import e1.ComposerImpl;
import e1.x1_2;

import pi.Function1;

import s1.p_2;

import u7.k0_2;
import u7.z_2;

import app.ui.indication.n_2;

public abstract class WalletsScreenComposables {
   public static final void WalletsScreen(p_2 modifier, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl)$composer;
      $composer2.e0(705919419);
      // When the low two bits of changed equal 2 and F() holds, the host is skipped and only W()
      // runs.
      if (($changed & 3) == 2 && $composer2.F()) {
         $composer2.W();
      } else {
         // Built with an empty k0_2 array.
         z_2 navController = p5.c_2.M(new k0_2[0], $composer2);
         p_2 contentModifier = e0.e_2.t(n_2.f(modifier, ((rn.a_2)$composer2.k(rn.b_2.a)).a(), z1.z_2.b));
         // The Wallets singleton goes in the start-destination position, as MelraZo does in
         // StorageScreen.
         Wallets wallets = Wallets.INSTANCE;
         kp.b_2 enterTransition = nn.c_2.c;
         kp.b_2 exitTransition = nn.c_2.d;
         kp.b_2 popEnterTransition = nn.c_2.e;
         kp.b_2 popExitTransition = nn.c_2.f;
         $composer2.c0(-431718921);
         boolean invalid = $composer2.i(navController);
         Object remembered = $composer2.Q();
         // The graph builder is remembered per nav controller
         if (invalid || remembered == e1.n_2.a) {
            // Index 0 picks the WalletsNavGraph variant used as graphBuilder.
            remembered = new WalletsNavGraph(navController, 0);
            $composer2.n0(remembered);
         }

         Function1 graphBuilder = (Function1)remembered;
         $composer2.q(false);
         ri.a_2.j(navController, wallets, contentModifier, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, graphBuilder, $composer2, 48, 0, 1080);
      }

      // Registers the block used to recompose this screen
      x1_2 restartScope = $composer2.u();
      // Reached whether the content was drawn or skipped. With a null scope, no block is stored.
      if (restartScope != null) {
         restartScope.d = new WalletsContentLambda(modifier, $changed);
      }

   }
}
