/*
 * Carries a per-second reward rate and a distributed reward total, both parsed from JSON as
 * doubles.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RewardResponse(
    @field:b_2("per_sec") val per_sec: Double,
    @field:b_2("distributed_reward") val distributed_reward: Double
)
