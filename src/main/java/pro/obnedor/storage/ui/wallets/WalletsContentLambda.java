/*
 * Restart block for WalletsScreen. Each time Compose reruns it, it calls WalletsScreen again with
 * the modifier stored at construction.
 */
package pro.obnedor.storage.ui.wallets;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WalletsContentLambda implements Function2 {
   public final Modifier modifier;

   public WalletsContentLambda(Modifier modifier, int changed) {
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
      // The composer comes from the rerun and the modifier is the captured one, so a restart
      // redraws with the original modifier.
      WalletsScreenComposables.WalletsScreen(this.modifier, $composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
