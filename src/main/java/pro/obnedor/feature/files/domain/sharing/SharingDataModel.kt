/*
 * Serializable wrapper around a string-to-string map, kept by @Keep against code shrinking.
 */
package pro.obnedor.feature.files.domain.sharing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SharingDataModel(
    val keys: Map<String, String>
)
