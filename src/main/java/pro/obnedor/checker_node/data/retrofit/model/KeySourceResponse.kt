/*
 * Describes one key source: its id, label and description, keys earned against an optional limit,
 * availability, and optional progress and action values.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * limit, progressCurrent, progressTotal and ctaAction are nullable, so readers must handle a
 * missing value.
 */
@Keep
data class KeySourceResponse(
    @JsonFieldName("source_id")
    val sourceId: String,
    @JsonFieldName("label")
    val label: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("earned_count")
    val earnedCount: Int,
    @JsonFieldName("limit")
    val limit: Int?,
    @JsonFieldName("is_available")
    val isAvailable: Boolean,
    @JsonFieldName("progress_current")
    val progressCurrent: Int? = null,
    @JsonFieldName("progress_total")
    val progressTotal: Int? = null,
    @JsonFieldName("cta_action")
    val ctaAction: String? = null
)
