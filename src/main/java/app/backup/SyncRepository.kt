/*
 * Loads and saves auto-backup settings for each account, derives keys from the account's private
 * key, and gathers device media. The account address keys the DAO record. Settings are converted
 * between the AutoBackupSettings form and the database form in both directions.
 */
package app.backup

import android.net.Uri
import app.backup2.MediaData
import app.backup2.MediaType
import app.content.UnknownError
import app.events.Sha256Hasher
import app.backup2.AutoBackupSettings
import app.sharedlink.AutoBackupSettingsDB
import app.support2.AppUtils
import backup.BackupRepository

class SyncRepository(
    private val dataSource: SettingsStore,
    private val deviceDataSource: DeviceMediaSource
) : BackupRepository {

    override suspend fun loadSettings(): AutoBackupSettings? {
        // Prefers the in-memory address; otherwise it reads the "address" preference and copies it
        // back so later calls skip the lookup; with neither, UnknownError is thrown.
        val userAddress = (dataSource.appPreference.address
            ?: dataSource.appPreference.preferences.getString("address", null)?.also {
                dataSource.appPreference.address = it
            }) ?: throw UnknownError.UnknownError

        val result = dataSource.dao.loadSettings(AppUtils.stripHexPrefix(userAddress))

        return result?.run {
            AutoBackupSettings(
                backupPhoto = backupPhoto,
                backupVideo = backupVideo,
                backupWithMobileInternet = backupWithMobileInternet,
                galleryFolders = foldersBackup.map { Pair(it.key as String, it.value.toString().toBoolean()) },
                inCharge = inCharge,
                interval = interval,
                fsFolders = foldersFsUri.map { it as String }.map {
                    Pair(
                        it,
                        Uri.parse(it)
                    )
                }
            )
        }
    }

    /** Stored under the account's address without its hex prefix, as loadSettings reads them. */
    override suspend fun saveSettings(settings: AutoBackupSettings) {
        // Unlike loadSettings, this does not copy the preference fallback back into address.
        val userAddress = (dataSource.appPreference.address
            ?: dataSource.appPreference.preferences.getString("address", null)) ?: throw UnknownError.UnknownError
        dataSource.dao.saveSettings(
            AutoBackupSettingsDB(
                AppUtils.stripHexPrefix(userAddress), settings.backupPhoto, settings.backupVideo,
                settings.backupWithMobileInternet, settings.galleryFolders.toMap(), settings.interval,
                settings.inCharge, settings.fsFolders.map { it.second.toString() },
            )
        )
    }

    /**
     * Same as deriveKey with the fixed seed "auto sync"; throws UnknownError when no private key
     * is stored.
     */
    override fun getSyncKey(): String {
        val privateKey = dataSource.appPreference.getPrivateKeyBytes() ?: throw UnknownError.UnknownError
        val key = Sha256Hasher.deriveKey("auto sync", privateKey)
        return key
    }

    override fun deriveKey(seed: String): String {
        val privateKey = dataSource.appPreference.getPrivateKeyBytes() ?: throw UnknownError.UnknownError
        return Sha256Hasher.deriveKey(seed, privateKey)
    }
    override fun listMedia(): ArrayList<MediaData> {
        // The cast throws ClassCastException unless the source is a MediaStoreSource; photos come
        // before videos in the result.
        val deviceSource = deviceDataSource as MediaStoreSource
        val list = ArrayList<MediaData>()
        list.addAll(deviceSource.queryMedia(MediaStoreSource.IMAGES_URI, MediaType.PHOTO))
        list.addAll(deviceSource.queryMedia(MediaStoreSource.VIDEO_URI, MediaType.VIDEO))
        return list
    }
}
