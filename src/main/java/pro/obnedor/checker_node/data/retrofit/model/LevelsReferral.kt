/*
 * Gson model pairing a referral count with a level number, nested inside each LevelsStatus entry.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LevelsReferral(
    @JsonFieldName("count")
    val count: Int,
    @JsonFieldName("level")
    val level: Int
)
