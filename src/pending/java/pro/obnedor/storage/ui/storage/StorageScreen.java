package pro.obnedor.storage.ui.storage;

import app.coroutines2.i0_2;

import e0.u_2;

import e1.Composer;
import e1.ComposerImpl;

import pi.Function1;
import pi.Function2;

import pro.obnedor.core_compose.navigation.StorageDestinations;

import s1.p_2;

import u7.z_2;

import app.storage.widgets.r_2;

/**
 * All three fields are final and set only by the constructor, so an instance always renders with
 * the same inputs.
 */
public final class StorageScreen implements Function2 {
   public final z_2 navController;
   public final StorageLoadedState state;
   public final nn.d_2 callbacks;

   public StorageScreen(z_2 navController, StorageLoadedState state, nn.d_2 callbacks) {
      this.navController = navController;
      this.state = state;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = ((Number)changed).intValue();
      ComposerImpl composerImpl;
      // When the low two bits of changed equal 2 and F() holds, only W() runs.
      if (($changed & 3) == 2 && (composerImpl = (ComposerImpl)$composer).F()) {
         composerImpl.W();
      } else {
         tm.g_2.b(0, $composer);
         StorageDestinations.MelraZo startDestination = StorageDestinations.MelraZo.INSTANCE;
         kp.b_2 enterTransition = nn.c_2.a;
         kp.b_2 exitTransition = nn.c_2.b;
         composerImpl = (ComposerImpl)$composer;
         composerImpl.c0(-1934819618);
         z_2 controller = this.navController;
         boolean invalid = composerImpl.i(controller);
         Object it = composerImpl.Q();
         // The graph builder is remembered per nav controller
         if (invalid || it == e1.n_2.a) {
            // Index 25 picks the bp.e_2 variant that becomes graphBuilder below.
            it = new bp.e_2(controller, 25);
            composerImpl.n0(it);
         }

         Function1 graphBuilder = (Function1)it;
         composerImpl.q(false);
         // Shifts MelraZo's $stable value up three bits. For example, $stable 1 gives 8 and 0
         // gives 0.
         int changedFlags = StorageDestinations.MelraZo.$stable << 3;
         ri.a_2.j(this.navController, startDestination, null, null, null, enterTransition, exitTransition, null, null, graphBuilder, composerImpl, changedFlags, 0, 1852);
         // Called after the host with the same navController, so the bar and the host share one
         // controller.
         p_2 taggedModifier = r_2.a(s1.m_2.b, "nav_bar");
         s1.h_2 alignment = s1.c_2.h;
         p_2 modifier = u_2.a.a(taggedModifier, alignment);
         z_2 navBarController = this.navController;
         qr.c_2.a(modifier, this.state, this.callbacks, navBarController, composerImpl, 0);
      }

      return i0_2.a;
   }
}
