/*
 * Gson-decoded payload that pairs the gp_start_at number with a list of PartnerResponse entries.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PartnersTaskDataResponse(
    @JsonFieldName("gp_start_at")
    val gpStartAt: Long,
    @JsonFieldName("partners")
    val partners: List<PartnerResponse>
)
