/*
 * Gson model of a named progress task, with current and required progress as Long values plus
 * claimable and pending flags.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "reward" fills the Int property rewardsReceived.
 */
@Keep
data class ProgressTaskResponse(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("current_progress")
    val currentProgress: Long,
    @JsonFieldName("required_progress")
    val requiredProgress: Long,
    @JsonFieldName("claimable")
    val claimable: Boolean,
    @JsonFieldName("reward")
    val rewardsReceived: Int,
    @JsonFieldName("pending")
    val pending: Boolean
)
