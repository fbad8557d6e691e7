package chunk

import app.transfer.PartChunk

/** One upload step's parts, sealed and keyed; [dataSize] is what the split reported for them (the padding of the last part). */
class PartChunkResult(val dataSize: Int, val partChunks: List<PartChunk>)
