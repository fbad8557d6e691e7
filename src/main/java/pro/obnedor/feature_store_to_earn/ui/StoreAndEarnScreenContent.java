/*
 * Composable lambda that lays out the store-and-earn navigation host. It pads the given modifier
 * by the system bars and starts the NavHost on AlreadyDistributed, using the controller passed in
 * from StoreAndEarnScreen. The four shared functions from NavProvidersKt are passed to NavHost,
 * and the graph builder is a TagLambda that is created once and remembered.
 */
package pro.obnedor.feature_store_to_earn.ui;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.state.NavProvidersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.TagLambda;

public final class StoreAndEarnScreenContent implements Function2 {
   public final Modifier modifier;
   public final NavHostController navController;

   public StoreAndEarnScreenContent(Modifier modifier, NavHostController navController) {
      this.modifier = modifier;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = ((Number)changed).intValue();
      // This uses the same skip rule as the screen: the body is skipped only when the low two bits
      // of changed are 2 and the composer is skipping.
      if ((3 & $changed) != 2 || !$composer.getSkipping()) {
         Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(this.modifier);
         StoreAndEarnDestinations.AlreadyDistributed initialRoute = StoreAndEarnDestinations.AlreadyDistributed.INSTANCE;
         Function1 key3 = NavProvidersKt.compositionKey3;
         Function1 key4 = NavProvidersKt.compositionKey4;
         Function1 key5 = NavProvidersKt.compositionKey5;
         Function1 key6 = NavProvidersKt.compositionKey6;
         Composer composerImpl = $composer;
         composerImpl.startReplaceGroup(131157221);
         Object builder = composerImpl.rememberedValue();
         // Created once and remembered across recompositions
         if (builder == Composer.Companion.getEmpty()) {
            builder = new TagLambda(11);
            composerImpl.updateRememberedValue(builder);
         }

         Function1 graphBuilder = (Function1)builder;
         composerImpl.endReplaceGroup();
         NavHostKt.NavHost(this.navController, initialRoute, modifier, null, null, null, key3, key4, key5, key6, null, null, null, graphBuilder, composerImpl, 48, 0, 7224);
      } else {
         $composer.skipToGroupEnd();
      }

      // Both branches return Unit, because Function2 must return a value.
      return Unit.INSTANCE;
   }
}
