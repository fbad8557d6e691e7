package result

import android.util.Base64

/**
 * What an upload stored: the part keys in order ([uploaded], data and parity parts), the pool,
 * the nodes that took them and the parity parts per step of 20.
 */
class UploadResult(val uploaded: List<Any>, val poolId: Int, val nodes: Set<Any>, val parityShards: Int) {
    /** The part keys as the content row stores them (Base64). */
    fun hashes(): List<String> = uploaded.map { Base64.encodeToString(it as ByteArray, Base64.NO_WRAP) }
}
