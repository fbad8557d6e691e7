/*
 * Response to a share task request, holding the status, campaign id, a link to copy, a start
 * question, the platform, topic and question lists, and the selected platform and topic ids.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The selected ids use Long and Int, the same types as platformId and topicId in the request.
 */
@Keep
data class ShareTaskPayloadResponse(
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("campaign_id")
    val campaignId: String,
    @JsonFieldName("copy_link")
    val copyLink: String,
    @JsonFieldName("platforms")
    val platforms: List<PlatformResponse>,
    @JsonFieldName("start_question")
    val startQuestion: String,
    @JsonFieldName("questions")
    val questions: List<QuestionResponse>,
    @JsonFieldName("topics")
    val topics: List<TopicResponse>,
    @JsonFieldName("selected_platform_id")
    val selectedPlatformId: Long,
    @JsonFieldName("selected_topic_id")
    val selectedTopicId: Int
) : JsonPayload
