/*
 * Describes a serializable storage snapshot whose root hash comes from the part hashes of its
 * entries. Part keys are gathered lazily as Base64 strings, decoded once to bytes, and folded by
 * SHA-256 into calculatedHash. Each stage caches its result in a transient field. The caches are
 * filled on first read and are not reset when entries is reassigned.
 */
package pro.obnedor.core.domain.model

import app.events.Event as TraceSpan
import app.events.EventTracker.recordSuccess as endTraceSpan
import android.util.Base64
import androidx.annotation.Keep
import java.security.MessageDigest
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class StorageFileSystem(
    val network: Long,
    var version: Long,
    val lastUpdate: Long,
    val protocolVersion: Int,
    var rootHash: String,
    var entries: Map<String, Entry>,
) {
    @Transient
    private var _partKeysString: List<String>? = null

    @Transient
    private var _partKeys: List<ByteArray>? = null

    @Transient
    private var _calculatedHash: ByteArray? = null

    /**
     * Counts the fallback key too, so a snapshot with no parts reports 1.
     */
    fun partsCount(): Long = partKeysString.size.toLong()

    val calculatedHash: ByteArray
        get() = _calculatedHash ?: run {
            val trace = TraceSpan("calcRootHash")
            // The digest is wrapped in a calcRootHash trace span, which is closed after the result
            // is cached.
            val hash = calculateRootHash(partKeys)
            _calculatedHash = hash
            endTraceSpan(trace)
            hash
        }

    val partKeys: List<ByteArray>
        get() = _partKeys
            ?: partKeysString.map { bs -> Base64.decode(bs, Base64.NO_PADDING) }.also { _partKeys = it }

    val partKeysString: List<String>
        get() = _partKeysString ?: genPartKeys().also { _partKeysString = it }

    private fun genPartKeys(): List<String> {
        return entries.values
            .asSequence()
            .flatMap { entry -> entry.entryData.fileParts?.hashes ?: emptyList() }
            .filter { it.isNotEmpty() }
            .toList()
            .takeIf { it.isNotEmpty() } // нет пустой папки
            ?: listOf(Base64.encodeToString(ByteArray(32), Base64.NO_WRAP))
        // обязатально не пустой список, обязательно какой-то айди
    }

    companion object {
        // Folds all part keys into a single root hash.
        fun calculateRootHash(partKeys: List<ByteArray>): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")
            // Keys are fed in list order, so reordering them changes the root hash.
            partKeys.forEach { digest.update(it) }
            return digest.digest()
        }
    }
}
