/*
 * Serializable optional entry settings; every field defaults to null, so missing fields still
 * decode.
 */
package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EntryKeys(
    val padding: Int? = null,
    val mime: String? = null,
    val proto: Int? = null,
    val fileParts: FileParts? = null,
) {
    companion object
}
