/*
 * Computes a Merkle root over 32-byte hashes, trying the native MerkleTree first and falling back
 * to an in-place SHA-256 reduction when that call throws; it also exposes the StorageFileSystemOld
 * serializer.
 */
package app.content

import kotlin.stackTraceToString
import app.util3.logDebug
import kotlinx.serialization.KSerializer
import pro.obnedor.core.domain.model.StorageFileSystemOld
import pro.obnedor.core.ndk.MerkleTree
import java.security.MessageDigest

object MerkleRoots {

    /**
     * Merkle root of the given hashes, computed natively. Fewer than two hashes are padded with
     * zero hashes; the SHA-256 fallback pairs the last node of an odd layer with a zero hash.
     */
    fun computeMerkleRoot(hashes: List<ByteArray>): ByteArray {
        // Size in bytes of each zero padding hash, which equals the SHA-256 digest length.
        val leafCount = 32
        var hashList: Array<ByteArray> = if (hashes.size == 1) {
            Array(2) { idx -> if (idx == 0) hashes[0] else ByteArray(leafCount) }
        } else if (hashes.isEmpty()) {
            Array(2) { ByteArray(leafCount) }
        } else {
            // toTypedArray copies the list, so the in-place fallback replaces array slots without
            // touching the caller's list.
            hashes.toTypedArray()
        }

        return try {
            MerkleTree().calcMerkleTree(hashList)
        } catch (e: Throwable) {
            logDebug(e.stackTraceToString(), "NDK EXECUTE ERROR")
            val emptyHash = ByteArray(leafCount)
            val digest = MessageDigest.getInstance("SHA-256")
            var n = hashList.size
            // Each pass folds n nodes into (n+1)/2 nodes at the front of hashList, overwriting it
            // in place. The reads at 2i and 2i+1 never fall below the slot i being written. For
            // example, three hashes with n=3 give [H(h0+h1), H(h2+zero)], since 2*nextN-2 is the
            // last index 2; then n=2 gives the root H of those two.
            while (n != 1) {
                val nextN = (n + 1) / 2
                if (n % 2 == 0) {
                    for (i in 0 until nextN) {
                        val ix = 2 * i
                        hashList[i] = digest.digest(hashList[ix] + hashList[ix + 1])
                    }
                } else {
                    val e = nextN - 1
                    for (i in 0 until e) {
                        val ix = 2 * i
                        hashList[i] = digest.digest(hashList[ix] + hashList[ix + 1])
                    }
                    hashList[e] = digest.digest(hashList[2 * nextN - 2] + emptyHash)
                }
                n = nextN
            }
            hashList.first()
        }
    }

    /**
     * Returns the model's own generated serializer for StorageFileSystemOld.
     */
    fun serializer(): KSerializer<StorageFileSystemOld> = StorageFileSystemOld.serializer()
}
