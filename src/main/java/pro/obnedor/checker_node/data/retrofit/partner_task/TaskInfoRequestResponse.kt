/*
 * Gson-decoded reply to a task info request, holding a nullable error string and a nullable
 * PartnerResponse.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TaskInfoRequestResponse(
    @JsonFieldName("error")
    val error: String? = "",
    @JsonFieldName("data")
    val data: PartnerResponse?
)
