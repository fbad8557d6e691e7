/*
 * Serializable hashes with optional node list; decoding requires hashes, and nodes defaults to
 * empty.
 */
package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FileParts(
    val hashes: List<String>,
    val nodes: List<Long> = emptyList(),
) {
    companion object
}
