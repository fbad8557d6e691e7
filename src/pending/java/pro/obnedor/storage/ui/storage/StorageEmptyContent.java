/*
 * Composable singleton that, unless it is skipped, shows StorageScreensKt.StorageNavHost with an
 * enabled StorageLoadedState.
 */
package pro.obnedor.storage.ui.storage;

import app.coroutines2.i0_2;

import e1.Composer;
import e1.ComposerImpl;

import pi.Function2;

public final class StorageEmptyContent implements Function2 {
   public static final StorageEmptyContent INSTANCE = new StorageEmptyContent();

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = ((Number)changed).intValue();
      ComposerImpl composerImpl;
      // The same low-bit test as elsewhere: changed 6 leaves the decision to the composer's check,
      // while changed 0 always renders.
      if (($changed & 3) == 2 && (composerImpl = (ComposerImpl)$composer).F()) {
         composerImpl.W();
      } else {
         // Each run builds a new state, but StorageLoadedState compares by its flag, so every run
         // passes an equal value.
         StorageScreensKt.StorageNavHost(null, new StorageLoadedState(true), $composer, 0, 1);
      }

      return i0_2.a;
   }
}
