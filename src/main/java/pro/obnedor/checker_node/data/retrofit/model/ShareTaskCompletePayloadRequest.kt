/*
 * Implements JsonPayload, so a campaign id sent as campaign_id can go wherever JsonPayload is
 * accepted.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ShareTaskCompletePayloadRequest(
    @b_2("campaign_id") val campaignId: String
) : JsonPayload
