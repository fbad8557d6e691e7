/*
 * Wraps the decoded payload found under the JSON key data.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson reads the data key into PartnersTaskDataResponse.
 */
@Keep
data class PartnersInfoResponse(
    @JsonFieldName("data")
    val data: PartnersTaskDataResponse
)
