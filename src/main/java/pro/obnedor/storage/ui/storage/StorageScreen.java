/*
 * Composable body for the storage section, run by Compose with a composer and change flags. Unless
 * it is skipped, it refreshes AlertControls, then shows a NavHost that starts at
 * StorageDestinations.MelraZo with the storage tab enter and exit transitions, and then draws the
 * tab bar aligned to the bottom center. The NavHost and the bar get the same NavHostController.
 * The graph builder is kept in the composer's remembered slot and is rebuilt only when that
 * controller changes.
 */
package pro.obnedor.storage.ui.storage;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pro.obnedor.core_compose.navigation.StorageDestinations;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.alert.AlertControls;
import app.storage.onboarding.DestinationHandler;
import app.storage.screen.StorageTabs;

import app.storage.widgets.StorageModifiersKtKt;

public final class StorageScreen implements Function2 {
   public final NavHostController navController;
   public final StorageLoadedState state;
   /**
    * Passed straight through to the tab bar along with state; this class does not read it.
    */
   public final nn.StorageBarState callbacks;

   public StorageScreen(NavHostController navController, StorageLoadedState state, nn.StorageBarState callbacks) {
      this.navController = navController;
      this.state = state;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = ((Number)changed).intValue();
      Composer composerImpl;
      // The skip test needs both conditions. For example, changed 6 gives 6 & 3 = 2, so the group
      // is skipped only if the composer also reports skipping. Changed 0 gives 0, so the body
      // always runs.
      if (($changed & 3) == 2 && (composerImpl = $composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // On each composition that is not skipped, this runs before the NavHost is composed.
         AlertControls.refresh(0, $composer);
         StorageDestinations.MelraZo startDestination = StorageDestinations.MelraZo.INSTANCE;
         Function1 enterTransition = nn.StorageTabTransitions.enter;
         Function1 exitTransition = nn.StorageTabTransitions.exit;
         composerImpl = $composer;
         // The fixed group key keeps the remembered slot at a stable position, so the
         // rememberedValue read below returns this call site's builder.
         composerImpl.startReplaceGroup(-1934819618);
         NavHostController controller = this.navController;
         // changed() compares with equals against the controller recorded last time, so a new but
         // equal controller keeps the old builder.
         boolean invalid = composerImpl.changed(controller);
         Object it = composerImpl.rememberedValue();
         // The graph builder is remembered per nav controller
         if (invalid || it == Composer.Companion.getEmpty()) {
            // Index 25 picks the DestinationHandler variant that becomes graphBuilder below.
            it = new DestinationHandler(controller, 25);
            composerImpl.updateRememberedValue(it);
         }

         Function1 graphBuilder = (Function1)it;
         composerImpl.endReplaceGroup();
         // Shifts MelraZo's $stable value up three bits. For example, $stable 1 gives 8 and 0
         // gives 0.
         int changedFlags = StorageDestinations.MelraZo.$stable << 3;
         // Only the controller, start destination, both transitions, graph builder and flags carry
         // real values; the null slots fall back to NavHost defaults through the default mask.
         NavHostKt.NavHost(this.navController, startDestination, null, null, null, null, enterTransition, exitTransition, null, null, null, null, null, graphBuilder, composerImpl, changedFlags, 0, 7996);
         // The "nav_bar" test tag lets UI tests find the bar. Align then pins it to the bottom
         // center of the enclosing box.
         Modifier taggedModifier = StorageModifiersKtKt.testTag(Modifier.Companion, "nav_bar");
         Alignment alignment = Alignment.Companion.getBottomCenter();
         Modifier modifier = BoxScopeInstance.INSTANCE.align(taggedModifier, alignment);
         NavHostController navBarController = this.navController;
         // The bar gets the same controller as the NavHost above, so both act on one back stack.
         StorageTabs.StorageScreen(modifier, this.state, this.callbacks, navBarController, composerImpl, 0);
      }

      return Unit.INSTANCE;
   }
}
