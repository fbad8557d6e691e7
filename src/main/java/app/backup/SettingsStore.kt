/*
 * Groups the secure storage and DAO that SyncRepository reads and writes.
 */
package app.backup

import app.data.db.ContentDao
import app.shared2.SecureStorage

class SettingsStore(
    val appPreference: SecureStorage,
    val dao: ContentDao
)
