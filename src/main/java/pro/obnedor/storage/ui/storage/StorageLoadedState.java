/*
 * Immutable state value holding one flag, availableStoreAndEarn; equals and hashCode both read
 * only that flag, so two instances built with the same flag are interchangeable as keys or in
 * comparisons.
 */
package pro.obnedor.storage.ui.storage;

public final class StorageLoadedState implements StorageUiState {
   public final boolean availableStoreAndEarn;

   public StorageLoadedState(boolean availableStoreAndEarn) {
      this.availableStoreAndEarn = availableStoreAndEarn;
   }

   @Override
   public final String toString() {
      return f.e_2.i("Loaded(availableStoreAndEarn=", ")", this.availableStoreAndEarn);
   }

   @Override
   public final int hashCode() {
      // Agrees with equals, because equal flags give equal Boolean hashes.
      return Boolean.hashCode(this.availableStoreAndEarn);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StorageLoadedState)) {
         return false;
      } else {
         StorageLoadedState otherState = (StorageLoadedState)other;
         return this.availableStoreAndEarn == otherState.availableStoreAndEarn;
      }
   }
}
