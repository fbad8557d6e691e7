/*
 * Holds the secure storage and exposes the same instance again as context.
 */
package app.helpers

import app.shared2.SecureStorage

/** Where the PIN store reads and writes: the app's secure storage (plain prefs and encrypted prefs). */
class DataSource(val storage: SecureStorage) {
    val context: SecureStorage
        get() = storage
}
