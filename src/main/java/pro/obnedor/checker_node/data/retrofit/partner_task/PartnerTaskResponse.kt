/*
 * Holds the pair of ids that names one task of one partner.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both ids are Long, read from the snake_case keys partner_id and task_id.
 */
@Keep
data class PartnerTaskResponse(
    @JsonFieldName("partner_id")
    val partnerId: Long,
    @JsonFieldName("task_id")
    val taskId: Long
)
