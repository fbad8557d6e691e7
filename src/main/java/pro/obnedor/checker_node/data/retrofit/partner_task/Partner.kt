/*
 * Holds one partner's data as read from JSON by Gson. Each property is bound to its JSON key
 * through SerializedName, which is imported under the alias JsonFieldName. Because the key, not
 * the Kotlin name, decides the match, renaming a property is safe, but editing a key string breaks
 * decoding of that field; receivedRewards, for example, is read from the key as written.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Partner(
    @JsonFieldName("active")
    val active: Boolean,
    @JsonFieldName("color")
    val color: String,
    @JsonFieldName("completed_tasks")
    val completedTasks: Int,
    @JsonFieldName("currency")
    val currency: String,
    @JsonFieldName("currency_logo_url")
    val currencyLogoUrl: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("completed")
    val completed:Boolean ,
    @JsonFieldName("logo_url")
    val logoUrl: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("recieved_rewards")
    val receivedRewards: List<Reward>,
    @JsonFieldName("remaining_time")
    val remainingTime: Long,
    @JsonFieldName("total_bank")
    val totalBank: Long,
    @JsonFieldName("start_at")
    val startAt: Long,
    @JsonFieldName("end_at")
    val endAt: Long,
    @JsonFieldName("remaining_bank")
    val remainingBank: Long,
    @JsonFieldName( "remaining_to_start")
    val remainingToStart: Long,
    @JsonFieldName("limit_participants")
    val limitParticipants: Long,
    @JsonFieldName("count_participants")
    val countParticipants: Long

)
