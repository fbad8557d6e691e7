/*
 * Holds one task decoded from JSON; each property takes the key named in its annotation, and the
 * nullable types mark values that may be missing or null.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Keep preserves these names so reflective Gson mapping still finds them after shrinking.
 */
@Keep
data class TaskData(
    @JsonFieldName("id") val id: Int,
    @JsonFieldName("type") val type: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("remaining_time_end") val remainingTimeEnd: Long?,
    @JsonFieldName("reward") val reward: Int,
    @JsonFieldName("status") val status: String,
    @JsonFieldName("progress") val progress: Int?,
    @JsonFieldName("destination") val destination: String?,
    @JsonFieldName("route") val route: String?,
    @JsonFieldName("label") val label: String?,
)
