/*
 * Carries seven integer counters parsed from JSON, one per serialized key; CheckV4Response and
 * MelraZoStatusResponse both embed it.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only uncompletedTasks is spelled differently from its JSON key.
 */
@Keep
data class BadgesResponse(
    @JsonFieldName("growth_program")
    val growth_program: Int,
    @JsonFieldName("wallet")
    val wallet: Int,
    @JsonFieldName("stats")
    val stats: Int,
    @JsonFieldName("education")
    val education: Int,
    @JsonFieldName("friends")
    val friends: Int,
    @JsonFieldName("uncompleted_tasks")
    val uncompletedTasks: Int,
    @JsonFieldName("notification")
    val notification: Int
)
