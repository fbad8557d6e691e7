/*
 * Composable for the wallets screen, which owns its own navigation. It creates and remembers a
 * NavHostController, and builds a content modifier from the given one with an accent-colored
 * rectangle background and system bar padding. It then hosts a NavHost that starts at the Wallets
 * object, with four transition functions and a graph builder from WalletsNavGraph. The builder is
 * remembered and is remade only when the controller instance changes. Closing the restart group
 * registers WalletsContentLambda, so Compose can rerun this function on its own.
 */
package pro.obnedor.storage.ui.wallets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import app.foundation.BackgroundHelper;

public abstract class WalletsScreenComposables {
   public static final void WalletsScreen(Modifier modifier, Composer $composer, int $changed) {
      Composer $composer2 = $composer;
      $composer2.startRestartGroup(705919419);
      // Same skip rule as StorageScreen: when the low two bits of changed equal 2 and the composer
      // is skipping, the body is skipped. The restart scope below is still registered.
      if (($changed & 3) == 2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // The empty navigator array adds no extra navigators, and the controller stays remembered
         // across recompositions.
         NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new Navigator[0], $composer2, 0);
         // Background comes first and systemBarsPadding second, so the background covers the
         // padded area under the system bars while the NavHost content is inset.
         Modifier contentModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundHelper.background(modifier, ((app.theme.MelraZoColors)$composer2.consume(app.theme.ShapeDefaults.cardShapes)).getAccent(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
         // The Wallets singleton goes in the start-destination position, as MelraZo does in
         // StorageScreen.
         Wallets wallets = Wallets.INSTANCE;
         Function1 enterTransition = app.state.NavProvidersKt.compositionKey3;
         Function1 exitTransition = app.state.NavProvidersKt.compositionKey4;
         Function1 popEnterTransition = app.state.NavProvidersKt.compositionKey5;
         Function1 popExitTransition = app.state.NavProvidersKt.compositionKey6;
         $composer2.startReplaceGroup(-431718921);
         // changedInstance compares by identity, so only a different controller object makes a new
         // WalletsNavGraph.
         boolean invalid = $composer2.changedInstance(navController);
         Object remembered = $composer2.rememberedValue();
         // The graph builder is remembered per nav controller
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new WalletsNavGraph(navController);
            $composer2.updateRememberedValue(remembered);
         }

         Function1 graphBuilder = (Function1)remembered;
         $composer2.endReplaceGroup();
         androidx.navigation.compose.NavHostKt.NavHost(navController, wallets, contentModifier, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, null, null, graphBuilder, $composer2, 48, 0, 7224);
      }

      // Registers the block used to recompose this screen
      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      // endRestartGroup returns null when the composer has no scope to record, in which case no
      // restart block is set.
      if (restartScope != null) {
         restartScope.updateScope(new WalletsContentLambda(modifier, $changed));
      }

   }
}
