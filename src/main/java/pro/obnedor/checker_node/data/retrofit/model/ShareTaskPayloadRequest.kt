/*
 * Request body naming the platform, topic and campaign for a share task, with an optional link.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ShareTaskPayloadRequest(
    @JsonFieldName("platform_id")
    val platformId: Long,
    @JsonFieldName("topic_id")
    val topicId: Int,
    @JsonFieldName("campaign_id")
    val campaignId: String,
    @JsonFieldName("link")
    val link: String? = null
) : JsonPayload
