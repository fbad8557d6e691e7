/*
 * Contract for the auto-backup data. It is paired with a top-level function of the same name, so
 * callers write BackupRepository(dataSource, deviceDataSource) as if calling a constructor, and
 * the function keeps the implementing class out of their code.
 */
package backup

import app.backup.DeviceMediaSource
import app.backup.SettingsStore
import app.backup.SyncRepository
import app.backup2.AutoBackupSettings
import app.backup2.MediaData

/**
 * The auto-backup repository: the saved settings of the signed-in account, the keys backed-up
 * files are stored under, and the device's media. Implemented by [SyncRepository].
 */
interface BackupRepository {
    suspend fun loadSettings(): AutoBackupSettings?

    /** Stores [settings] as the signed-in account's. */
    suspend fun saveSettings(settings: AutoBackupSettings)

    fun getSyncKey(): String

    fun deriveKey(seed: String): String

    fun listMedia(): ArrayList<MediaData>
}

/** Builds the repository as the DI does (`BackupRepository(dataSource, fileSource)`). */
fun BackupRepository(dataSource: SettingsStore, deviceDataSource: DeviceMediaSource): BackupRepository =
    SyncRepository(dataSource, deviceDataSource)
