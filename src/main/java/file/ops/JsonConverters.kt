/*
 * Stores an account's key, address and password in SecureStorage, and copies downloaded files out
 * through an optional FileManager. saveCredentials needs only the storage. saveFiles returns false
 * until a fileManager is set, either by the secondary constructor or by assigning the property
 * later.
 */
package file.ops

import app.content.Content
import app.shared2.SecureStorage
import app.transfer3.FileManager
import org.web3j.crypto.Credentials
import java.io.File

/** Keeps the signed-in account: its private key, address and wallet password. */
class JsonConverters(val storage: SecureStorage) {
    /** Where saveFiles finds downloaded files and copies them to (the links screen's saver). */
    var fileManager: FileManager? = null

    /**
     * Lets callers that need saveFiles get a manager at construction instead of setting the
     * property afterwards.
     */
    constructor(storage: SecureStorage, fileManager: FileManager) : this(storage) {
        this.fileManager = fileManager
    }

    fun saveCredentials(credentials: Credentials, password: String) {
        // BigInteger.toString(16) gives lowercase hex with no 0x prefix and no leading zeros.
        storage.setPrivateKey(credentials.ecKeyPair.privateKey.toString(16))
        // The address is written both to the plain preferences and to the storage's address
        // property. The apply call commits in the background.
        storage.preferences.edit().putString("address", credentials.address).apply()
        storage.address = credentials.address
        // The password goes to encryptedPrefs, apart from the plain preferences that hold the
        // address.
        storage.encryptedPrefs.edit().putString("password", password).apply()
    }

    /**
     * Copies each file's downloaded copy (filesPath/originKey) into the public folders. False when
     * there is no file manager or a file has not been downloaded.
     */
    suspend fun saveFiles(files: List<Content>): Boolean {
        val manager = fileManager ?: return false
        val local = files.map { File(manager.filesPath, it.originKey) }
        // Every file is checked before any copy starts, so one missing download means nothing is
        // copied.
        if (local.any { !it.exists() }) return false
        // zip pairs each Content with the File built from it in the same order, so each copy gets
        // its own source.
        files.zip(local).forEach { (content, file) -> manager.copyToFile(content, file) }
        return true
    }
}
