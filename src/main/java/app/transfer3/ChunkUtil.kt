/*
 * Splits byte arrays into fixed-size, zero-padded chunks and builds a Merkle root from SHA-256
 * hashes of 8192-byte chunks. It also signs a digest with a web3j key pair and derives a per-index
 * key from a seed string. computeMerkleRoot uses splitIntoChunks and the private sha256, and the
 * object keeps no mutable state.
 */
package app.transfer3

import app.helpers.AppUtils
import kotlinx.serialization.json.Json
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import app.content.MerkleRoots as StorageFileSystemOld
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ChunkUtil {
    // Режет данные на куски по maxChunkSize, последний кусок добивается нулями;
    // второе значение — сколько байт было добавлено.
    fun splitIntoChunks(maxChunkSize: Int, input: ByteArray): Pair<List<ByteArray>, Int> {
        var length = 0
        val inputSize = input.size
        // Ceiling division: 10 bytes with maxChunkSize 4 gives 2 + 1 = 3 chunks. Empty input gives
        // 0 chunks, an empty list and padding 0, and maxChunkSize 0 throws ArithmeticException.
        val chunks = inputSize / maxChunkSize + if (inputSize % maxChunkSize != 0) 1 else 0
        val outputList = ArrayList<ByteArray>()
        for (i in 0 until chunks) {
            val size = maxChunkSize
            var copyOf = input.copyOfRange(
                size * i, size * i + if (i == chunks - 1) input.size - size * i else size
            )
            if (copyOf.size < maxChunkSize) {
                // Only the final chunk can be short, so length ends as its padding: 10 bytes split
                // by 4 leave 2 bytes, which get 2 zeros.
                length = maxChunkSize - copyOf.size
                copyOf = copyOf.plus(ByteArray(length))
            }
            outputList.add(copyOf)
        }
        return Pair(outputList, length)
    }

    fun computeMerkleRoot(encryptedChunk: ByteArray): ByteArray {
        // The zero padding of the last 8192-byte piece is hashed too, so the root depends on it.
        val (chunks, _) = splitIntoChunks(8192, encryptedChunk)
        val leaves = chunks.map { sha256(it) }

        return StorageFileSystemOld.computeMerkleRoot(leaves)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun signHash(privateKey: ByteArray, hash: ByteArray): ByteArray {
        val keyPair = ECKeyPair.create(privateKey)
        // The input is hashed once more and signed without further hashing, giving 65 bytes of r,
        // s and a recovery byte, where v 28 becomes 1.
        val digest = MessageDigest.getInstance("SHA256").digest(hash)

        val signatureData = Sign.signMessage(digest, keyPair, false)
        val signatureBytes =
            signatureData.r + signatureData.s + signatureData.v
        // байт восстановления: v - 27
        signatureBytes[64] = signatureData.v.last()
            .minus(27).toByte()
        return signatureBytes
    }

    const val DEFAULT_OFFSET = 0

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    fun encryptWithSeed(element: ByteArray, entrySeed: String, i: Int): ByteArray {
        // The key is SHA-256 of the seed followed by the decimal index, so each i yields a
        // different key for AppUtils.decryptData.
        val combined = "$entrySeed$i".toByteArray(Charsets.UTF_8)
        val hashedKey = sha256(combined)

        val result =
            AppUtils.decryptData(element, hashedKey)

        return result
    }

    private fun sha256(input: ByteArray): ByteArray {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.digest(input)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Couldn't find a SHA-256 provider", e)
        }
    }
}
