/*
 * Declares a final subclass of ObservableStore that adds no members of its own.
 */
package pro.obnedor.feature_auto_backup.presentation;

import app.content.ObservableStore;

public final class AutoBackupSharedViewModel extends ObservableStore {
}
