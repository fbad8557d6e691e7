/*
 * One custom task as Gson reads it: completion flag, texts, an optional button target and a nested
 * reward.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CustomTaskResponse(
    @b_2("id") val id: Int,
    @b_2("type") val type: String,
    @b_2("completed") val completed: Boolean,
    @b_2("title") val title: String,
    @b_2("description") val description: String,
    @b_2("button_route") val buttonRoute: String?,
    @b_2("button_url") val buttonUrl: String?,
    @b_2("reward") val reward: CustomTaskRewardResponse,
)
