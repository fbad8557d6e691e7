/*
 * Imports a shared-link file from a content URI. It reads the whole stream, checks a 32-byte
 * header that holds a version and the length of an encrypted block, and parses the JSON that
 * follows that block. From the JSON key map it takes either a key stored directly or an entry
 * under the account's own address, which is decrypted with the account's secp256k1 private key
 * through ECIES. With no usable entry it records a no-access event and shows an error. The
 * recovered key is hashed with SHA-256 to decrypt the file-info block into entry models, and the
 * plainKeyMode field decides which import event is tracked.
 */
package app.sharing

import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.util.Log
import app.helpers.AppUtils as CryptoUtils
import org.bouncycastle.crypto.engines.IESEngine
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher as EciesCipher
import app.events.EmptyEvent as AnalyticService
import analytics.ImportLinkNoAccess
import app.events.ImportLinkFromAnyone
import app.events.ImportLinkFromSelected
import io.SharedLinkHolder
import app.helpers.AppUtils
import app.session.AccountService
import app.session.SessionRepositoryImpl
import toast.ErrorToastPresenter
import app.transfer3.ChunkUtil
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.security.spec.ECPrivateKeySpec
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.KDF2BytesGenerator
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveSpec
import org.bouncycastle.jce.spec.IESParameterSpec
import org.web3j.crypto.ECKeyPair
import pro.obnedor.feature.files.domain.sharing.SharingDataModel
import pro.obnedor.feature.files.domain.sharing.SharingEntryModel
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

class SharedLinkImporter {

    /**
     * Collaborators are held as untyped fields and cast back at each use, so if a public field is
     * reassigned to an object of another type, the next cast throws ClassCastException.
     */
    @JvmField
    val context: Any?

    @JvmField
    val accountService: Any?

    @JvmField
    val toastService: Any?

    @JvmField
    var analyticService: Any? = null

    /**
     * Starts true from the constructor. importSharedLink resets it to false and sets it back to
     * true only when the file carries a directly stored key, then reads it to choose between the
     * two import events. Because it lives on the instance, overlapping imports on one object would
     * see each other's value.
     */
    @JvmField
    var plainKeyMode = false

    @JvmField
    var sharedLinksService: Any? = null

    @JvmField
    var json: Any? = null

    constructor(
        accountService: AccountService,
        sharedLinksService: SharedLinkHolder,
        context: Context?,
        toastService: ErrorToastPresenter,
        analyticService: AnalyticService
    ) {
        this.accountService = accountService
        this.sharedLinksService = sharedLinksService
        this.context = context
        this.toastService = toastService
        this.analyticService = analyticService
        // ignoreUnknownKeys makes extra JSON properties in the sharing data or in the entries get
        // skipped instead of raising an error.
        json = Json {
            ignoreUnknownKeys = true
        }
        plainKeyMode = true
    }

    /**
     * Shows an error toast and returns on a short header, a wrong version, an out-of-range length
     * or missing access, and returns silently when the resolver yields no stream. Malformed JSON
     * makes decodeFromString throw, and that exception propagates to the caller.
     */
    suspend fun importSharedLink(uri: Uri) {
        val toastService = this.toastService as ErrorToastPresenter
        val json = this.json as Json
        val fileDescriptor = (context as Context).contentResolver.openInputStream(uri) ?: return
        // use closes the stream even if readBytes throws, and the whole file is held in memory
        // from here on.
        val fileBytes = fileDescriptor.use { it.readBytes() }

        //Only supports version 1.
        if (fileBytes.size < 32) {
            ToastHelper.showToast(R.string.unsupported_file_version, toastService, R.drawable.ic_24_error, null, 4)
            return
        }
        // In the header, bytes 0–7 are the version and bytes 8–15 the file-info length, both read
        // big-endian by ByteBuffer. Bytes 16–31 are copied but never read.
        val versionBytes = ByteArray(32)
        fileBytes.copyInto(versionBytes, 0, 0, 32)
        val version = ByteBuffer.wrap(versionBytes.copyOfRange(0, 8)).long
        if (version != 1L) {
            ToastHelper.showToast(R.string.unsupported_file_version, toastService, R.drawable.ic_24_error, null, 4)
            return
        }
        val fileInfoLength = ByteBuffer.wrap(versionBytes.copyOfRange(8, 16)).long
        // The length must fit in what follows the header. Example: a 200-byte file leaves 168
        // bytes, so 100 passes (data then starts at 132) while 169 or any negative value is
        // rejected. This bound also keeps the toInt below from overflowing.
        if (fileInfoLength < 0L || fileInfoLength > (fileBytes.size - versionBytes.size).toLong()) {
            ToastHelper.showToast(R.string.unsupported_file_version, toastService, R.drawable.ic_24_error, null, 4)
            return
        }
        val dataOffset =
            fileInfoLength.toInt() + versionBytes.size

        // Example with length 100: bytes 32–131 are the encrypted file info, and bytes 132 to the
        // end are the JSON sharing data.
        val encryptedFileInfo = fileBytes.copyOfRange(32, dataOffset)
        val sharingDataBytes = fileBytes.copyOfRange(dataOffset, fileBytes.size)

        val sharingData = json.decodeFromString<SharingDataModel>(String(sharingDataBytes))
        // When this lookup finds an entry, its hex value is used as the key itself, no private key
        // is needed, and plainKeyMode ends up true.
        val encryptedSpAddrB64 = sharingData.keys[""]
        // Reset on every call, so a value left by the constructor or by a previous import cannot
        // affect the event choice below.
        plainKeyMode = false
        val storageProviderDecryptionKey: ByteArray?
        if (encryptedSpAddrB64 != null) {
            plainKeyMode = true
            storageProviderDecryptionKey = AppUtils.hexStringToBytes(encryptedSpAddrB64, null)
        } else {
            val sessionRepository = accountService as SessionRepositoryImpl
            // Otherwise the entry is looked up under the account address with its hex prefix
            // stripped, so map keys must be written without that prefix to match.
            val encryptedSp =
                sharingData.keys[AppUtils.stripHexPrefix(sessionRepository.credentials.address)]

            // A missing entry means this account was not given access: the event is tracked here,
            // and the null result leads to the no-access toast below.
            storageProviderDecryptionKey = if (encryptedSp == null) {
                (analyticService as AnalyticsEventTracker).trackEvent(ImportLinkNoAccess())
                null
            } else {
                // Reading the field makes sure ChunkUtil is initialized first.
                val key = ChunkUtil.DEFAULT_OFFSET
                val ownPrivate = sessionRepository.credentials.privateKey
                val encSeedBytes = AppUtils.hexStringToBytes(encryptedSp, null)
                val ecKeyPair =
                    ECKeyPair.create(ownPrivate)
                // The web3j private scalar is rebuilt as a JCA ECPrivateKey on secp256k1 so that
                // the Bouncy Castle ECIES cipher can take it as its key.
                val ecParamSpec = ECNamedCurveTable.getParameterSpec("secp256k1")
                val ecSpec = ECNamedCurveSpec(
                    "secp256k1",
                    ecParamSpec.curve,
                    ecParamSpec.g,
                    ecParamSpec.n
                )
                val privateD = ecKeyPair.privateKey
                val ecPrivKeySpec = ECPrivateKeySpec(privateD, ecSpec)

                val privKey = KeyFactory.getInstance("ECDSA")
                    .generatePrivate(ecPrivKeySpec) as ECPrivateKey

                // The ECIES setup uses ECDH agreement, KDF2 over SHA-256 for key derivation and
                // HMAC-SHA256 for the tag. It has a 128-bit MAC key, a 256-bit cipher key and no
                // derivation, encoding or nonce values.
                val iesSpec = IESParameterSpec(null, null, 128, 256, null)
                val agreement = ECDHBasicAgreement()
                val kdf = KDF2BytesGenerator(SHA256Digest())
                val mac = HMac(SHA256Digest())
                val engine = IESEngine(agreement, kdf, mac)
                val iesCipher = EciesCipher(engine)
                // Mode 2 is Cipher.DECRYPT_MODE. The plaintext from engineDoFinal becomes the
                // storage-provider key, and a failed MAC check throws instead of returning.
                iesCipher.engineInit(2, privKey, iesSpec, SecureRandom())
                iesCipher.engineDoFinal(
                    encSeedBytes,
                    0,
                    encSeedBytes.size
                )
            }
        }

        if (storageProviderDecryptionKey == null) {
            ToastHelper.showToast(R.string.no_file_access, toastService, R.drawable.ic_24_error, null, 4)
            return
        }

        val linksService = sharedLinksService as SharedLinkHolder
        // Reading the field makes sure ChunkUtil is initialized first.
        val offset = ChunkUtil.DEFAULT_OFFSET
        val aesKey: ByteArray
        try {
            // SHA-256 turns a key of any length into the 32 bytes handed to decryptData.
            aesKey =
                MessageDigest.getInstance("SHA-256").digest(storageProviderDecryptionKey)
        } catch (ex: NoSuchAlgorithmException) {
            // SHA-256 is a required algorithm on Java platforms, so its absence is treated as
            // unrecoverable.
            throw RuntimeException("Couldn't find a SHA-256 provider", ex)
        }

        val content = CryptoUtils.decryptData(encryptedFileInfo, aesKey)

        // The decrypted block must be a JSON array of entries.
        val model = json.decodeFromString<List<SharingEntryModel>>(String(content))

        // The event records the total number of chunk hashes across all entries. For example, two
        // entries with 3 and 5 hashes report 8.
        val chunkNonces = model.flatMap { it.hashes }
        if (plainKeyMode) {
            (analyticService as AnalyticsEventTracker).trackEvent(ImportLinkFromAnyone(chunkNonces.size))
        } else {
            (analyticService as AnalyticsEventTracker).trackEvent(ImportLinkFromSelected(chunkNonces.size))
        }

        (linksService.accountService as SessionRepositoryImpl).credentials
        TODO("SharedLink")
        ToastHelper.showToast(R.string.success, toastService, R.drawable.ic_24_share, null, 4)
    }

    /**
     * Opens an asset through its file descriptor, which works only for assets stored uncompressed.
     * A FileNotFoundException yields null instead, with a debug log when its message mentions
     * compression. Other IOExceptions propagate, as declared.
     */
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, fileName: String): FileInputStream? {
        try {
            return manager.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            if (e.message?.contains("compressed") == true) {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
            return null
        }
    }
}
