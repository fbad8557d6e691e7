/*
 * Holds one stored entry's metadata and decodes its Base64 hash strings into byte arrays on
 * demand, keeping the decoded list for later reads.
 */
package app.content

import android.util.Base64

data class Entry(
    val originKey: String,
    val dirKey: String,
    val seed: String,
    val name: String,
    val ext: String,
    val creationTime: Long,
    val movedTime: Long,
    val mode: Int,
    val size: Long,
    val poolId: Int,
    val syncState: String?,
    val hashesString: List<String>,
    val parityShards: Int,
) {
    /** [hashesString] decoded from Base64 on first access and cached */
    var decodedHashes: List<ByteArray>? = null
        get() = field ?: run {
            // Runs only while the field is null, so decoding happens once unless the property is
            // set back to null.
            val result = hashesString.map { Base64.decode(it, Base64.NO_PADDING) }
            field = result
            result
        }

}
