/*
 * Holds versioned storage metadata and entries, and derives a Merkle root from the entries' part
 * hashes. The values are built lazily in a chain: calculatedHash needs partKeys, which decodes
 * partKeysString, which genPartKeys gathers from entries. Each result is cached in a transient
 * field.
 */
package pro.obnedor.core.domain.model

import android.util.Base64
import androidx.annotation.Keep
import app.content.MerkleRoots
import app.events.EventTracker
import app.events.Event as TrackedEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class StorageFileSystemOld(
    val network: Long,
    var version: Long,
    val lastUpdate: Long,
    val protocolVersion: Int,
    var rootHash: String,
    var entries: Map<String, Entry>
) {
    companion object {
        /**
         * Yields the entry's part hashes, or an empty list when it has no fileParts.
         */
        private fun partHashesOf(entry: Entry): Iterable<String> {
            val fileParts = entry.entryData.fileParts
            return fileParts?.hashes ?: listOf()
        }

        private fun isNonEmpty(s: String): Boolean {
            return s.length > 0
        }
    }

    /**
     * Gathers part hashes across entries in iteration order and drops empty ones; hashes [a, ""]
     * and [b] give [a, b].
     */
    private fun genPartKeys(): List<String> {
        val e = entries.values.asSequence()
            .flatMap { storageFileSystemEntry: Entry ->
                partHashesOf(
                    storageFileSystemEntry
                )
            }
            .filter { partKey: String -> isNonEmpty(partKey) }.toList()
        // Without any part hashes a single all-zero key stands in
        return if (e.isEmpty()) {
            listOf(
                Base64.encodeToString(
                    ByteArray(32), Base64.NO_WRAP
                )
            )
        } else e
    }

    /**
     * These caches are transient, so serialization skips them and a decoded instance rebuilds them
     * on first access.
     */
    @Transient
    private var _calculatedHash: ByteArray? = null

    @Transient
    private var _partKeys: List<ByteArray>? = null

    @Transient
    private var _partKeysString: List<String>? = null


    /**
     * Builds the string keys on the first call; the count is never below 1, because genPartKeys
     * returns at least one key.
     */
    fun partsCount(): Long {
        return partKeysString.size.toLong()
    }


    val partKeysString: List<String>
        get() {
            val keys = _partKeysString
            return if (keys == null) {
                val newKeys = genPartKeys()
                _partKeysString = newKeys
                newKeys
            } else {
                keys
            }
        }

    /**
     * The success event is recorded only after the root is computed, so a throw records nothing.
     */
    val calculatedHash: ByteArray
        get() {
            val h = _calculatedHash
            return if (h == null) {
                val e = TrackedEvent("calcRootHash")
                val newHash = MerkleRoots.computeMerkleRoot(partKeys)
                _calculatedHash = newHash
                EventTracker.recordSuccess(e)
                newHash
            } else {
                h
            }
        }

    /**
     * Decodes each Base64 string from partKeysString into bytes and caches the resulting list.
     */
    val partKeys: List<ByteArray>
        get() {
            val keys = _partKeys
            return if (keys == null) {
                val k =
                    partKeysString.map { s: String -> Base64.decode(s, Base64.NO_PADDING) }
                _partKeys = k
                k
            } else keys
        }
}
