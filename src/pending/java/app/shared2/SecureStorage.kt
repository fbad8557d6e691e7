package app.shared2

import android.content.Context
import android.content.SharedPreferences
import common.createPreferenceFlow
import common.hexStringToBytes
import crypto.CryptoConfig
import crypto.SivWrapper
import editing.KeysetEditor
import flows.CombinedFlow
import flows.MutableValueFlow
import flows.ReadOnlyValueFlow
import flows.ValueFlow
import flows.ValueFlows
import keys.AeadSetup
import keys.KeyManagerSpec
import keys.PrimitiveFactory
import keysets.KeysetBuilder
import pro.obnedor.feature.profile.ui.screens.name.AccountNameSuspendLambda
import primitives.AuthenticatedCipher
import primitives.CipherRegistry
import primitives.DeterministicCipher
import protos.SivKeyProto
import readers.PreferenceReader
import security.EncryptedEditor
import security.EncryptedPrefs
import security.KeyScheme
import security.MasterKeySpecs
import security.ValueScheme
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

class SecureStorage(
    context: Context
) {
    var address: String? = null

    @JvmField
    var pincode: String? = null

    var cachedPrivateKeyBytes: ByteArray? = null
    var accountName: String? = null
    var lastSyncTime: Long? = null
    var lastId: Long? = null
    var pendingItems: List<Any?>? = null
    var lastUpdateTime: Long? = null
    var retryCount: Int? = null
    val cache = LinkedHashMap<Any?, Any?>()

    val encryptedPrefs: EncryptedPrefs

    val preferences: SharedPreferences

    val cachePreferences: SharedPreferences

    val accountNamePreferences: SharedPreferences

    val _isUnlocked: MutableValueFlow
    val isUnlocked: ReadOnlyValueFlow

    val accountState: CombinedFlow

    val isFirstEntrance: ValueFlow

    val isUnlockedStore: ValueFlow

    val pincodeStore: ValueFlow

    /**
     * Each spec check throws IllegalArgumentException before any key is generated.
     */
    init {
        // the master key must be a 256-bit AES-GCM key without padding
        val spec = MasterKeySpecs.aes256GcmSpec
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
        // When user authentication is required, a validity window of at least one second is
        // required too.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The AES key is generated only when the alias is missing. An existing key is reused, so
        // data written earlier stays readable.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        // The key and value keysets are both wrapped by this same keystore key.
        val masterKeyAlias = spec.keystoreAlias
        val keyScheme = KeyScheme.AES256_SIV
        val valueScheme = ValueScheme.AES256_GCM
        val configVersion = CryptoConfig.version
        // Cipher managers and wrappers are registered before the keysets are built and their
        // primitives requested.
        val factories = arrayOf(PrimitiveFactory(DeterministicCipher::class.java, 9))
        CipherRegistry.registerManager(KeyManagerSpec(SivKeyProto::class.java, factories, 8), true)
        CipherRegistry.registerWrapper(SivWrapper())
        AeadSetup.register()

        // keyset that encrypts the preference keys
        val keyBuilder = KeysetBuilder(2)
        keyBuilder.keyTemplate = keyScheme.templateName
        // The key keyset is stored and looked up under this preference name. Changing the name
        // leaves the stored keyset unused.
        keyBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
        val keyUri = "android-keystore://" + masterKeyAlias
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keyBuilder.masterKeyUri = keyUri
        val keyManager = keyBuilder.build()
        // The current handle is read while holding the manager's lock.
        val keyHandle = synchronized(keyManager) {
            (keyManager.editor as KeysetEditor).currentHandle()
        }

        // keyset that encrypts the preference values
        val valueBuilder = KeysetBuilder(2)
        valueBuilder.keyTemplate = valueScheme.templateName
        valueBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
        val valueUri = "android-keystore://" + masterKeyAlias
        if (!valueUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueBuilder.masterKeyUri = valueUri
        val valueManager = valueBuilder.build()
        val valueHandle = synchronized(valueManager) {
            (valueManager.editor as KeysetEditor).currentHandle()
        }

        // Names are encrypted deterministically, so one name always maps to the same stored key
        // and lookups work. Values use authenticated encryption.
        val keyCipher = keyHandle.primitive(DeterministicCipher::class.java) as DeterministicCipher
        val valueCipher = valueHandle.primitive(AuthenticatedCipher::class.java) as AuthenticatedCipher
        // "en_pref" holds the encrypted entries, privateKey and pincode. The other files hold
        // plain values.
        val sharedPreferences = context.getSharedPreferences("en_pref", 0)
        encryptedPrefs = EncryptedPrefs(sharedPreferences, valueCipher, keyCipher)
        preferences = context.getSharedPreferences("pref", 0)
        cachePreferences = context.getSharedPreferences("pref_c", 0)
        accountNamePreferences = context.getSharedPreferences("accountName_pref", 0)
        // The unlock flag starts false on every construction and is exposed read-only through
        // isUnlocked.
        _isUnlocked = ValueFlows.create(false)
        isUnlocked = ReadOnlyValueFlow(_isUnlocked)
        val address = preferences.createPreferenceFlow("address", PreferenceReader(8))
        val privateKey = encryptedPrefs.createPreferenceFlow("privateKey", PreferenceReader(9))
        val accountNameTransform = AccountNameSuspendLambda(3, null, 2)
        // Combines the plain address with the decrypted private key.
        accountState = CombinedFlow(address, privateKey, accountNameTransform)
        isFirstEntrance = preferences.createPreferenceFlow("is_first_entrance", PreferenceReader(10))
        isUnlockedStore = preferences.createPreferenceFlow("is_unlocked", PreferenceReader(11))
        pincodeStore = encryptedPrefs.createPreferenceFlow("pincode", PreferenceReader(12))
    }

    /**
     * An empty cache triggers a read from the encrypted prefs and a hex decode.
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
        // The result is cached even when null, so a missing key is read again on the next call.
        cachedPrivateKeyBytes = bytes
        return bytes
    }

    fun setPincode(pin: String?) {
        // The first-entrance flag is cleared before the pin is stored. Both writes use apply,
        // which returns before the data is on disk.
        preferences.edit().putBoolean("is_first_entrance", false).apply()
        val editor = encryptedPrefs.edit() as EncryptedEditor
        editor.putString("pincode", pin)
        editor.apply()
        // Only the in-memory copy is updated here. It is not read back from storage elsewhere in
        // this class.
        pincode = pin
    }

    fun setPrivateKey(it: String?) {
        val editor = encryptedPrefs.edit() as EncryptedEditor
        editor.putString("privateKey", it)
        editor.apply()
        // The cache is updated from the same string that was written, so the next read skips
        // decryption. A null key clears the cache.
        cachedPrivateKeyBytes = it?.hexStringToBytes(64)
    }
}
