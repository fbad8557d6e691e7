/*
 * Request body for completing an achievement, pairing a Long timestamp with a signature string.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class CompleteAchievementRequest(
    @field:JsonFieldName("timestamp")
    val timestamp: Long,
    @field:JsonFieldName("signature")
    val signature: String
)
