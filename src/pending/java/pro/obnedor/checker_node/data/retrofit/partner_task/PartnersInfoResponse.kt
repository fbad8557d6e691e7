package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * The payload sits under a top-level "data" key and is unwrapped here.
 */
@Keep
data class PartnersInfoResponse(
    @JsonFieldName("data")
    val data: PartnersTaskDataResponse
)
