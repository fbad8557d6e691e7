/*
 * Describes one level: its number, referral data, price, check limit, whether it is allowed, and
 * the keys it requires.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * referral is a nested LevelsReferral object, and price and checkLimit are Long.
 */
@Keep
data class LevelInfoV4(
    @JsonFieldName("level")
    val level: Int,
    @JsonFieldName("referral")
    val referral: LevelsReferral,
    @JsonFieldName("price")
    val price: Long,
    @JsonFieldName("check_limit")
    val checkLimit: Long,
    @JsonFieldName("allowed")
    val allowed: Boolean,
    @JsonFieldName("keys_required")
    val keysRequired: Int,
)
