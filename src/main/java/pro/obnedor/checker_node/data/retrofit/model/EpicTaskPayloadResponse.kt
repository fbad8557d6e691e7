/*
 * An epic task's state as read from JSON: its id and category, a completion_form string and
 * whether it is claimable, declared as a d_2.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload as d_2
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EpicTaskPayloadResponse(
    @b_2("completion_form") val completionForm: String,
    @b_2("claimable") val claimable: Boolean,
    @b_2("id") val id: Long,
    @b_2("category") val category: String,
) : d_2
