/*
 * Gson-decoded partner task: id, sequence number, title, description, link, type, status, video
 * preview, a nullable subscription source and a nested Reward.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Task(
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("link")
    val link: String,
    @JsonFieldName("reward")
    val reward: Reward,
    @JsonFieldName("seq_num")
    val seqNum: Long,
    @JsonFieldName("subscription_source")
    val subscriptionSource: String?,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("video_preview")
    val videoPreview: String,
    @JsonFieldName("status")
    val status: String
)
