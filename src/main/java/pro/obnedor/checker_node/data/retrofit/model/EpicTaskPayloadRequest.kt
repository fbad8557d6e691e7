/*
 * Request body naming an epic task by its Long id and category, declared as a d_2.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload as d_2
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EpicTaskPayloadRequest(
    @b_2("id") val id: Long,
    @b_2("category") val category: String,
) : d_2
