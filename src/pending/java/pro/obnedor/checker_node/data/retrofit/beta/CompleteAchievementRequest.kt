package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import tf.JsonFieldName

/**
 * Request body pairing a millisecond-width Long timestamp with its signature string.
 */
@Keep
data class CompleteAchievementRequest(
    @field:JsonFieldName("timestamp")
    val timestamp: Long,
    @field:JsonFieldName("signature")
    val signature: String
)
