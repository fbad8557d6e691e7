/*
 * Appends Reed-Solomon parity parts to a step's data parts. Each parity part gets its Merkle root
 * and a number that follows the data parts.
 */
package parity

import app.transfer.PartChunk
import app.transfer3.ChunkUtil
import com.backblaze.erasure.Galois
import com.backblaze.erasure.InputOutputByteTableCodingLoop
import com.backblaze.erasure.ReedSolomon

/**
 * These data parts followed by the step's Reed-Solomon parity parts (as ShardFileWriter rebuilds
 * them); the parity parts are numbered on from [partCounter] + the data parts.
 */
fun List<PartChunk>.encodeParts(step: ScheduleStep, partCounter: Int): List<PartChunk> {
    // Every part is treated as having the first part's size. An empty list throws here.
    val shardSize = first().chunk.size
    // Copies keep the callers' chunks untouched by encoding. Data slots beyond the list's size are
    // filled with zero shards.
    val shards = Array(step.partsPerStep + step.parityShards) { if (it < size) this[it].chunk.copyOf() else ByteArray(shardSize) }
    ReedSolomon(step.partsPerStep, step.parityShards, InputOutputByteTableCodingLoop()).encodeParity(shards, 0, shardSize)
    val parity = (0 until step.parityShards).map {
        // With one data part, parity part k holds the data multiplied by k + 2 in the field.
        val data = if (step.partsPerStep == 1) ByteArray(shardSize) { i -> Galois.multiply(shards[0][i], (it + 2).toByte()) }
            else shards[step.partsPerStep + it]
        // For example, partCounter 10 with 4 data parts and 2 parity parts numbers the parity
        // parts 14 and 15.
        PartChunk(ChunkUtil.computeMerkleRoot(data), data, partCounter + step.partsPerStep + it)
    }
    return this + parity
}
