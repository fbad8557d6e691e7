/*
 * Fetches erasure-coded shards batch by batch through PartDownloader and appends the rebuilt bytes
 * to outputFile. Each batch holds up to SHARD_SIZE data shards plus parity that is scaled down for
 * a short batch. In recovery mode, missing data shards are rebuilt with Reed-Solomon over the
 * Galois field. Each chunk goes through ChunkUtil.encryptWithSeed before concatenation, and the
 * last batch is trimmed to metadata.sizeFile.
 */
package app.transfer3

import app.chain.PartDownloader
import app.content.ContentFull
import app.content.RawThrow
import com.backblaze.erasure.Galois as GaloisField
import com.backblaze.erasure.Matrix
import com.backblaze.erasure.ReedSolomon
import com.backblaze.erasure.InputOutputByteTableCodingLoop as GraphRequests
import app.transfer.PartChunk as ShardInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

internal class ShardFileWriter(
    private val source: PartDownloader,
    private val scope: CoroutineScope,
    private val shards: List<ShardInfo>,
    private val totalBytes: Int,
    private val parityCount: Int,
    private val recoveryMode: Boolean,
    private val outputFile: File,
    private val metadata: ContentFull,
) {
    suspend fun writeShards() {
        val seed = metadata.seed
        // Starts the downloader in its own coroutine on scope, concurrently with the batch loop
        // below.
        scope.launch { source.start() }
        var index = 0
        var writtenParts = 0
        val totalLen = totalBytes
        while (index < shards.size) {
            // totalLen and writtenParts count data shards, so remaining is the number of data
            // shards not yet written; totalBytes 45 gives batches of 20, 20 and 5.
            val remaining = totalLen - writtenParts
            val dataToWrite = minOf(SHARD_SIZE, remaining)
            val partSize = minOf(remaining, SHARD_SIZE)
            // A short batch gets parity proportional to its size, rounded up and at least one:
            // partSize 5 with parityCount 4 gives ceil(20/20) = 1, and partSize 15 gives
            // ceil(60/20) = 3.
            val p = if (parityCount != 0 && partSize < SHARD_SIZE)
                maxOf(1, (partSize * parityCount + SHARD_SIZE - 1) / SHARD_SIZE)
            else
                parityCount
            val count = dataToWrite + p
            if (count < 1) throw RuntimeException("Invalid part count")
            val endIndex = minOf(index + count, shards.size)

            val downloaded = source.downloadParts(shards.subList(index, endIndex), dataToWrite, p)

            val decoded: ByteArray
            if (recoveryMode) {
                val shardLen = downloaded.firstOrNull()?.chunk?.size
                    ?: throw IllegalArgumentException("No shards available")
                // With one data shard, the last downloaded shard at offset k is divided by k + 1
                // in the Galois field to yield the data; at offset 0 its chunk is used unchanged.
                val reconstructed: List<ByteArray> = if (dataToWrite == 1) {
                    val source = downloaded.last()
                    val offset = source.number - index
                    val data = if (offset != 0) {
                        val coeff = (offset + 1).toByte()
                        ByteArray(shardLen) { GaloisField.divide(source.chunk!![it], coeff) }
                    } else source.chunk!!
                    listOf(data)
                } else {
                    // Slots are indexed by position within the batch; absent ones stay zero-filled
                    // and are marked false in present.
                    val shards = Array(dataToWrite + p) { ByteArray(shardLen) }
                    val present = BooleanArray(dataToWrite + p)
                    for (dl in downloaded) {
                        val offset = dl.number - index
                        if (offset in shards.indices) {
                            shards[offset] = dl.chunk!!
                            present[offset] = true
                        }
                    }
                    if (present.count { it } < dataToWrite)
                        throw RawThrow(
                            "reconstructFromShards",
                            RuntimeException("Not enough shards: ${present.count { it }} available, need $dataToWrite")
                        )
                    if (present.count { it } < shards.size) {
                        val codingLoop = GraphRequests()
                        val rs = ReedSolomon(dataToWrite, p, codingLoop)
                        if (present.count { it } != rs.totalShardCount) {
                            if (present.count { it } < dataToWrite)
                                throw IllegalArgumentException("Not enough shards present")
                            // Copies the encoding-matrix rows of the first dataToWrite present
                            // shards into m2, with their bytes in s2, so inverting m2 maps those
                            // shards back to the data.
                            val m2 = Matrix(dataToWrite, dataToWrite)
                            val s2 = arrayOfNulls<ByteArray>(dataToWrite)
                            var nr = 0
                            for (row in 0 until rs.totalShardCount) {
                                if (nr >= dataToWrite) break
                                if (present[row]) {
                                    for (col in 0 until dataToWrite)
                                        m2[nr, col] = rs.matrix[row, col]
                                    s2[nr++] = shards[row]
                                }
                            }
                            val m2i = m2.invert()
                            var mi = 0
                            val mOut = arrayOfNulls<ByteArray>(rs.parityShardCount)
                            val mIn = arrayOfNulls<ByteArray>(rs.parityShardCount)
                            // Row col of the inverse regenerates data shard col; mOut holds the
                            // very arrays in shards, so coding fills the missing slots in place.
                            for (col in 0 until rs.dataShardCount) {
                                if (!present[col]) {
                                    mOut[mi] = shards[col]
                                    mIn[mi++] = ByteArray(m2i.columns) { m2i[col, it] }
                                }
                            }
                            codingLoop.codeSomeShards(mIn, s2, rs.dataShardCount, mOut, mi, 0, shardLen)
                            mi = 0
                            // With all data restored, missing parity slots are recomputed from the
                            // parity rows.
                            for (row in dataToWrite until rs.totalShardCount) {
                                if (!present[row]) {
                                    mOut[mi] = shards[row]
                                    mIn[mi++] = rs.parityRows[row - dataToWrite]
                                }
                            }
                            codingLoop.codeSomeShards(mIn, shards, rs.dataShardCount, mOut, mi, 0, shardLen)
                        }
                    }
                    shards.asList().take(dataToWrite)
                }
                // Each data shard is transformed with its global part index writtenParts + i, and
                // the results are concatenated in order.
                decoded = reconstructed.mapIndexed { i, bytes ->
                    ChunkUtil.encryptWithSeed(bytes, seed, writtenParts + i)
                }.fold(ByteArray(0)) { acc, bytes -> acc + bytes }
            } else {
                // Without recovery, downloaded chunks are concatenated in the order returned, each
                // transformed using its own part number.
                val dedArr = downloaded
                    .map { el ->
                        el.partKey to
                                ChunkUtil.encryptWithSeed(el.chunk!!, seed, el.number)
                    }
                    .map { (k, v) -> v }
                    .fold(ByteArray(0)) { acc, bytes -> acc + bytes }
                decoded = dedArr
            }
            // index advances by the full batch size even when endIndex was clipped.
            index += count

            // last batch: keep only the bytes still missing from the file
            if (index >= shards.size) {
                // Trims the final batch to what the file still lacks: sizeFile 1000 with 980 bytes
                // already on disk appends only 20 of the decoded bytes.
                val wasFileBytes = outputFile.length()
                val fromOriginal = (metadata.sizeFile - wasFileBytes).toInt()
                val sliced = decoded.take(fromOriginal)
                val bytes = sliced.toByteArray()
                outputFile.appendBytes(bytes)
            } else {
                val bytes = decoded
                outputFile.appendBytes(bytes)
            }
            writtenParts += dataToWrite
        }
    }

    private companion object {
        const val SHARD_SIZE = 20
    }
}
