/*
 * Gson model of the two raw reward amounts that ProgressResponseDto divides by 10^18 to get
 * available balances.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PendingReward(
    @JsonFieldName("reward_de")
    val reward_de: Double,
    @JsonFieldName("reward_tby")
    val reward_tby: Double,
)
