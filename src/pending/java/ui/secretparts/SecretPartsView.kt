/*
 * Holds two composables and an erasure encoder. renderPercentBadge shows a formatted percentage in
 * a fixed-width text, and renderPlayControls overlays a centered play button with a slider that
 * slides up only while playing. encodeParts turns the data chunks into data plus parity chunks
 * with Reed-Solomon over GF(256). It wraps each chunk in a PartChunk with its Merkle root and a
 * consecutive index starting at newSize.
 */
package ui.secretparts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.transfer.PartChunk
import app.transfer3.ChunkUtil
import app.playback.PlayerSliderHolder
import app.support.ScopedFlowBuilder
import com.backblaze.erasure.Galois
import com.backblaze.erasure.ReedSolomon

@Composable
fun renderPercentBadge(
    value: Long,
    isDark: Boolean,
    textAlign: TextAlign,
) {
    val percentage = ScopedFlowBuilder.formatPercent(2, value, isDark)
    // The width is 80 dp when isDark is set and 50 dp otherwise.
    ThemedText(
        modifier = Modifier.width((if (isDark) 80 else 50).dp),
        text = percentage,
        color = z1.t_2.c,
        textAlign = textAlign
    )
}

@Composable
fun renderPlayControls(
    modifier: Modifier,
    state: PlayerSliderHolder,
    onChangePlayState: () -> Unit,
    isPlaying: Boolean
) {
    Box(
        modifier = modifier
    ) {
        // The play-state button shows in both states, so playback can be paused and resumed.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ArrowIconButton(
                state = state,
                onClick = onChangePlayState
            )
        }

        // Each offset lambda gets the slider's own height, so it slides in from fully below its
        // resting spot and leaves the same way.
        AnimatedVisibility(
            visible = isPlaying,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            PlayerSlider(state = state)
        }
    }
}

/**
 * Only the first dataCount entries are read. Every data chunk is expected to be as long as the
 * first one, and the result holds one chunk per data and parity shard.
 */
fun encodeParts(
    partChunkIndexList: ArrayList<PartChunk>,
    chunkParams: ChunkConfig,
    newSize: Int,
): ArrayList<PartChunk>
{
    val dataCount = chunkParams.dataCount
    val parityCount = chunkParams.parityCount
    val chunkCount = dataCount + parityCount

    // An empty list is rejected, since the shard size comes from its first chunk.
    val firstChunk = partChunkIndexList.firstOrNull()?.chunk
        ?: throw IllegalArgumentException("Empty encrypted parts list")
    // This size is used for each parity buffer and as the byte count to encode.
    val chunkSize = firstChunk.size

    // With one data shard, parity is computed byte by byte without building a codec.
    if (dataCount == 1)
    {
        // With a single data shard, each parity shard is the data multiplied by a constant in GF(256).
        val oneDataShard = partChunkIndexList[0].chunk
        val newChunks = ArrayList<PartChunk>()
        val mr = ChunkUtil.computeMerkleRoot(oneDataShard)

        // The data shard is cloned, so the returned chunk does not share its array with the input
        // list.
        newChunks.add(
            PartChunk(
                mr,
                oneDataShard.clone(),
                newSize
            )
        )

        for (j in 0 until parityCount)
        {
            // Multipliers run 2, 3, 4, …, so the first parity shard is the data times 2 in
            // GF(256).
            val mul = (j + 2).toByte()

            val p = ByteArray(chunkSize) { k ->
                Galois.multiply(oneDataShard[k], mul)
            }
            val mr = ChunkUtil.computeMerkleRoot(p)

            newChunks.add(
                PartChunk(
                    mr,
                    p,
                    newSize + 1 + j
                )
            )
        }
        return newChunks
    }

    val codec = ReedSolomon(dataCount, parityCount, lg.b_2(15))
    // Data shards are copies of the inputs, and parity slots start as zeroed buffers that
    // encodeParity fills in place.
    val chunks = Array(chunkCount) { index ->
        if (index < dataCount) {
            partChunkIndexList[index].chunk.clone()
        } else {
            ByteArray(chunkSize)
        }
    }

    // This computes parity from byte 0 for chunkSize bytes of each data shard and writes it into
    // shards dataCount through chunkCount - 1.
    codec.encodeParity(
        chunks,
        0,
        chunkSize
    )

    val newChunks = ArrayList<PartChunk>( chunkCount )
    for (i in 0 until chunkCount)
    {
        val p = chunks[i]
        val mr = ChunkUtil.computeMerkleRoot( p )
        // Indices are consecutive: newSize 10 with 4 data and 2 parity shards gives 10 through 15.
        newChunks.add(
            PartChunk(
                mr,
                p,
                newSize + i
            ))
    }

    return newChunks
}
