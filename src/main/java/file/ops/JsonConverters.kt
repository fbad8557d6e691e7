package file.ops

import app.shared2.SecureStorage
import org.web3j.crypto.Credentials

/** Keeps the signed-in account: its private key, address and wallet password. */
class JsonConverters(val storage: SecureStorage) {
    fun saveCredentials(credentials: Credentials, password: String) {
        storage.setPrivateKey(credentials.ecKeyPair.privateKey.toString(16))
        storage.preferences.edit().putString("address", credentials.address).apply()
        storage.address = credentials.address
        storage.encryptedPrefs.edit().putString("password", password).apply()
    }
}
