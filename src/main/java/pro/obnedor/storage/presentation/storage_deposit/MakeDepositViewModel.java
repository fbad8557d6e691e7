/*
 * Declares a final store type that inherits all behavior from ObservableStore, adding no members.
 */
package pro.obnedor.storage.presentation.storage_deposit;

import app.content.ObservableStore;

public final class MakeDepositViewModel extends ObservableStore {
}
