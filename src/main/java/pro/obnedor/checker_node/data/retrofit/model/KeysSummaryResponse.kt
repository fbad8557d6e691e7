/*
 * Sums up keys: the total earned, the keys available now, and a list of per-source entries.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * keysSources is nullable, so an absent list must be handled apart from an empty one.
 */
@Keep
data class KeysSummaryResponse(
    @JsonFieldName("total_keys_earned")
    val totalKeysEarned: Int,
    @JsonFieldName("keys_available")
    val keysAvailable: Int,
    @JsonFieldName("keys_sources")
    val keysSources: List<KeySourceResponse>?
)
