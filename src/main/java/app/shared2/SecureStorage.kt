/*
 * Keeps account data in three plain SharedPreferences files and one EncryptedSharedPreferences
 * file whose master key lives in the Android Keystore. The constructor makes sure that key exists,
 * opens the four files and builds flows over single entries, with accountState combining the
 * stored address and private key through a suspend transform. setPincode and setPrivateKey write
 * the encrypted file and also update the matching in-memory fields. getPrivateKeyBytes reads the
 * key lazily and keeps the parsed bytes in cachedPrivateKeyBytes, and the remaining var fields and
 * the cache map are plain in-memory state.
 */
package app.shared2

import android.content.Context
import android.content.SharedPreferences
import common.createPreferenceFlow
import app.support2.hexStringToBytes
import app.content.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import pro.obnedor.feature.profile.ui.screens.name.AccountNameSuspendLambda
import readers.PreferenceReader
import android.content.SharedPreferences.Editor as EncryptedEditor
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPrefs
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme as KeyScheme
import androidx.security.crypto.MasterKeys as MasterKeySpecs
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme as ValueScheme
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

class SecureStorage(
    context: Context
) {
    /**
     * The init block declares a local address flow that shadows this field, so construction leaves
     * the field null.
     */
    var address: String? = null

    @JvmField
    var pincode: String? = null

    /**
     * Parsed form of the stored private key, filled by getPrivateKeyBytes and setPrivateKey; once
     * it is set, getPrivateKeyBytes returns it without reading encryptedPrefs again.
     */
    var cachedPrivateKeyBytes: ByteArray? = null
    var accountName: String? = null
    var lastSyncTime: Long? = null
    var lastId: Long? = null
    var pendingItems: List<Any?>? = null
    var lastUpdateTime: Long? = null
    var retryCount: Int? = null
    var fsVersion: Long? = null
    var showedOnBoardings: List<String>? = null
    val cache = LinkedHashMap<Any?, Any?>()

    val encryptedPrefs: EncryptedPrefs

    val preferences: SharedPreferences

    val cachePreferences: SharedPreferences

    val accountNamePreferences: SharedPreferences

    /**
     * Starts false and is exposed read-only through isUnlocked; nothing in this class changes it,
     * unlike isUnlockedStore, which follows the is_unlocked entry of the plain file.
     */
    val _isUnlocked: MutableStateFlow<Boolean>
    val isUnlocked: StateFlow<Boolean>

    val accountState: Flow<AccountInfo?>

    val isFirstEntrance: Flow<Boolean>

    val isUnlockedStore: Flow<Boolean>

    val pincodeStore: Flow<String?>

    init {
        // the master key must be a 256-bit AES-GCM key without padding
        val spec = MasterKeySpecs.AES256_GCM_SPEC
        // The checks reject any spec other than a 256-bit GCM key with NoPadding used for both
        // encryption and decryption; purposes 3 is the bitwise OR of the encrypt (1) and decrypt
        // (2) purpose flags.
        if (spec.keySize != 256) {
            val message = "invalid key size, want 256 bits got " + spec.keySize + " bits"
            throw IllegalArgumentException(message)
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            val message = "invalid block mode, want GCM got " + Arrays.toString(spec.blockModes)
            throw IllegalArgumentException(message)
        }
        if (spec.purposes != 3) {
            val message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes
            throw IllegalArgumentException(message)
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            val message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings)
            throw IllegalArgumentException(message)
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before it can be queried; the key is generated only when the
        // alias is absent, so later constructions reuse the existing key.
        keyStore.load(null)
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        val masterKeyAlias = spec.keystoreAlias
        // "en_pref" holds the encrypted entries, privateKey and pincode. The other files hold
        // plain values. Names are encrypted deterministically (AES256_SIV), so one name always
        // maps to the same stored key and lookups work; values use AES256_GCM.
        encryptedPrefs = EncryptedPrefs.create("en_pref", masterKeyAlias, context, KeyScheme.AES256_SIV, ValueScheme.AES256_GCM) as EncryptedPrefs
        // Mode 0 is Context.MODE_PRIVATE, and none of these three files is encrypted.
        preferences = context.getSharedPreferences("pref", 0)
        cachePreferences = context.getSharedPreferences("pref_c", 0)
        accountNamePreferences = context.getSharedPreferences("accountName_pref", 0)
        _isUnlocked = MutableStateFlow(false)
        isUnlocked = _isUnlocked.asStateFlow()
        val address = preferences.createPreferenceFlow("address", PreferenceReader<String?>(8))
        val privateKey = encryptedPrefs.createPreferenceFlow("privateKey", PreferenceReader<ByteArray?>(9))
        val accountNameTransform = AccountNameSuspendLambda(3, null, 2)
        // combine emits only after both the address and privateKey flows have emitted once, and
        // afterwards on every emission of either, passing the latest pair to the transform.
        accountState = combine(address, privateKey, accountNameTransform as suspend (String?, ByteArray?) -> AccountInfo?)
        isFirstEntrance = preferences.createPreferenceFlow("is_first_entrance", PreferenceReader(10))
        isUnlockedStore = preferences.createPreferenceFlow("is_unlocked", PreferenceReader(11))
        pincodeStore = encryptedPrefs.createPreferenceFlow("pincode", PreferenceReader(12))
    }

    /**
     * On a cache miss the hex string is read and converted, and a missing entry yields null; since
     * null is stored back, every later call reads the preference again until a key exists.
     */
    fun getPrivateKeyBytes(): ByteArray? {
        var bytes = cachedPrivateKeyBytes
        if (bytes == null) {
            val string = encryptedPrefs.getString("privateKey", null)
            bytes = if (string != null) {
                string.hexStringToBytes(64)
            } else {
                null
            }
        }
        cachedPrivateKeyBytes = bytes
        return bytes
    }

    fun setPincode(pin: String?) {
        // Any call, even with a null pin, marks the first entrance as done in the plain file.
        preferences.edit().putBoolean("is_first_entrance", false).apply()
        val editor = encryptedPrefs.edit() as EncryptedEditor
        editor.putString("pincode", pin)
        // apply updates the in-memory preference map at once and writes to disk in the background,
        // without reporting a failure to the caller.
        editor.apply()
        pincode = pin
    }

    fun setPrivateKey(it: String?) {
        val editor = encryptedPrefs.edit() as EncryptedEditor
        editor.putString("privateKey", it)
        editor.apply()
        // Keeps the cached bytes in step with the stored string, so a null argument clears the
        // cache.
        cachedPrivateKeyBytes = it?.hexStringToBytes(64)
    }
}
