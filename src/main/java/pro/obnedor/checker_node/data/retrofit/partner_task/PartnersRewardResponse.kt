/*
 * Holds a Gson-decoded reply with a list of PartnersRewardData entries, a success flag and an
 * error string.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PartnersRewardResponse(
    @JsonFieldName("data")
    val data: List<PartnersRewardData>,
    @JsonFieldName("success")
    val success: Boolean,
    @JsonFieldName("error")
    val error: String = ""
)
