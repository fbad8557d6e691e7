/*
 * Gson-decoded reward attached to a Task, made of a logo URL and a description text.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Reward(
    @JsonFieldName("logo_url")
    val logoUrl: String,
    @JsonFieldName("reward_description")
    val rewardDescription: String
)
