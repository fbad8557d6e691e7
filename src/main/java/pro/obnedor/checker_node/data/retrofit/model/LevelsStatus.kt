/*
 * Gson model for one level entry, holding its number, a nested LevelsReferral, a price, a check
 * limit and an allowed flag.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LevelsStatus(
    @JsonFieldName("level")
    val level: Int,
    @JsonFieldName("referral")
    val referral: LevelsReferral,
    @JsonFieldName("price")
    val price: Long,
    @JsonFieldName("check_limit")
    val check_limit: Long,
    @JsonFieldName("allowed")
    val allowed: Boolean
)
