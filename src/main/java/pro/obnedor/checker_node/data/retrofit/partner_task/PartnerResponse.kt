/*
 * Pairs one partner with its tasks in one decoded JSON object.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * tasks is nullable, so callers must handle a null list.
 */
@Keep
data class PartnerResponse(
    @JsonFieldName("partner")
    val partner: Partner,
    @JsonFieldName("tasks")
    val tasks: List<Task>?
)
