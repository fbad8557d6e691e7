package app.backup

import android.net.Uri
import app.backup2.MediaData
import app.backup2.MediaType
import app.content.UnknownError
import app.events.Sha256Hasher
import app.backup2.AutoBackupSettings
import backup.BackupRepository

class SyncRepository(
    private val dataSource: SettingsStore,
    private val deviceDataSource: DeviceMediaSource
) : BackupRepository {

    /**
     * The address comes from the in-memory cache, or else from preferences, which then fill the
     * cache. With neither, UnknownError is thrown. Returns null when the DAO holds no settings.
     */
    suspend fun loadSettings(): AutoBackupSettings? {
        val userAddress = (dataSource.appPreference.cachedAddress
            ?: dataSource.appPreference.preferences.getString("address", null)?.also {
                dataSource.appPreference.cachedAddress = it
            }) ?: throw UnknownError

        // Settings are keyed by the address without its hex prefix.
        val result = dataSource.dao.loadSettings(userAddress.stripHexPrefix())

        return result?.run {
            AutoBackupSettings(
                backupPhoto = backupPhoto,
                backupVideo = backupVideo,
                backupWithMobileInternet = backupWithMobileInternet,
                foldersNames = foldersBackup.map { Pair(it.key, it.value) },
                inCharge = inCharge,
                interval = interval,
                foldersUri = foldersFsUri.map {
                    // Each stored folder string is kept alongside its parsed Uri.
                    Pair(
                        it,
                        Uri.parse(it)
                    )
                }
            )
        }
    }

    /**
     * Same derivation as deriveKey, using the fixed seed "auto sync". Throws UnknownError when no
     * private key is stored.
     */
    override fun getSyncKey(): String {
        val privateKey = dataSource.appPreference.getPrivateKeyBytes() ?: throw UnknownError
        val key = Sha256Hasher.deriveKey("auto sync", privateKey)
        return key
    }

    override fun deriveKey(seed: String): String {
        val privateKey = dataSource.appPreference.getPrivateKeyBytes() ?: throw UnknownError
        return Sha256Hasher.deriveKey(seed, privateKey)
    }
    override fun listMedia(): ArrayList<MediaData> {
        val deviceSource = deviceDataSource as MediaStoreSource
        val list = ArrayList<MediaData>()
        // Photos always come before videos in the returned list.
        list.addAll(deviceSource.queryMedia(MediaStoreSource.IMAGES_URI, MediaType.PHOTO))
        list.addAll(deviceSource.queryMedia(MediaStoreSource.VIDEO_URI, MediaType.VIDEO))
        return list
    }
}
