package pro.obnedor.storage.ui.onboarding.welcome;

import app.coroutines2.i0_2;

import e1.Composer;
import e1.ComposerImpl;
import e1.f0_2;
import e1.n_2;

import pi.Function1;
import pi.g_2;

import pro.obnedor.checker_node.CheckerHelpers;

import u7.j;
import u7.z_2;

import app.animation2.l_2;

/**
 * Keeps no state, so the one shared INSTANCE serves every call.
 */
public final class WelcomeScreen implements g_2 {
   public static final WelcomeScreen INSTANCE = new WelcomeScreen();

   @Override
   public final Object d(Object scope, Object entry, Object composer, Object changed) {
      l_2 $this$composable = (l_2)scope;
      j it = (j)entry;
      Composer $composer = (Composer)composer;
      // The returned value is ignored. Both arguments are passed along with their parameter names.
      CheckerHelpers.validateAndIntValue((Number)changed, $this$composable, "$this$composable", it, "it");
      f0_2 localNavController = mr.e_2.a;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      z_2 navController = (z_2)composerImpl.k(localNavController);
      composerImpl.c0(-425214019);
      boolean invalid$iv = composerImpl.i(navController);
      Object it$iv = composerImpl.Q();
      // The navigation callback is remembered per nav controller
      if (invalid$iv || it$iv == n_2.a) {
         // Rebuilt only when i(navController) is true or the slot still holds n_2.a. Index 24
         // picks the bp.e_2 variant.
         it$iv = new bp.e_2(navController, 24);
         composerImpl.n0(it$iv);
      }

      Function1 onNavigate = (Function1)it$iv;
      composerImpl.q(false);
      ua.g_2.p(null, onNavigate, composerImpl, 0);
      // Always returns i0_2.a, whatever the entry or flags.
      return i0_2.a;
   }
}
