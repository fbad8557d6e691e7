/*
 * A task's reward as read from JSON: a Long amount, a name and an image URL.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CustomTaskRewardResponse(
    @b_2("amount") val amount: Long,
    @b_2("name") val name: String,
    @b_2("image_url") val imageUrl: String,
)
