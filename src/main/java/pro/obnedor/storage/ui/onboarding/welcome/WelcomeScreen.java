package pro.obnedor.storage.ui.onboarding.welcome;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.screens2.OnBoardingHost;
import app.storage.onboarding.DestinationHandler;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Keeps no state, so the one shared INSTANCE serves every call.
 */
public final class WelcomeScreen implements Function4 {
   public static final WelcomeScreen INSTANCE = new WelcomeScreen();

   @Override
   public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
      AnimatedContentScope $this$composable = (AnimatedContentScope)scope;
      NavBackStackEntry it = (NavBackStackEntry)entry;
      Composer $composer = (Composer)composer;
      // The returned value is ignored.
      ((Number)changed).intValue();
      CompositionLocal localNavController = OnBoardingHost.LocalOnBoardingNavController;
      Composer composerImpl = $composer;
      NavHostController navController = (NavHostController)composerImpl.consume(localNavController);
      composerImpl.startReplaceGroup(-425214019);
      boolean invalid$iv = composerImpl.changed(navController);
      Object it$iv = composerImpl.rememberedValue();
      // The navigation callback is remembered per nav controller
      if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
         // Rebuilt only when navController changed or the slot still holds the empty marker.
         // Index 24 picks the DestinationHandler variant.
         it$iv = new DestinationHandler(navController, 24);
         composerImpl.updateRememberedValue(it$iv);
      }

      Function1 onNavigate = (Function1)it$iv;
      composerImpl.endReplaceGroup();
      ua.g_2.p(null, onNavigate, composerImpl, 0);
      // Always returns Unit, whatever the entry or flags.
      return Unit.INSTANCE;
   }
}
