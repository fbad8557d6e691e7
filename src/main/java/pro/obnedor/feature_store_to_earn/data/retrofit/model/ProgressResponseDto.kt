/*
 * Gson model of the store-to-earn progress response, converted into the app's StoreToEarnData by
 * mapToStoreToEarnData. Reward amounts arrive as raw integer-scaled numbers and are divided by
 * 10^18 during mapping, with the nested PendingReward and LastClaimed supplying the two reward
 * pairs.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep
import app.store.EarnBalance
import app.store.StoreToEarnData
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ProgressResponseDto(
    @JsonFieldName("address")
    val address: String,
    @JsonFieldName("current_apy")
    val current_apy: Long,
    @JsonFieldName("is_participate")
    val is_participate: Boolean,
    @JsonFieldName("is_ambassador")
    val is_ambassador: Boolean,
    @JsonFieldName("last_claim_at")
    val last_claim_at: Date,
    @JsonFieldName("may_claim")
    val may_claim: Boolean,
    @JsonFieldName("registered")
    val registered: Boolean,
    @JsonFieldName("pending_reward")
    val pending_reward: PendingReward,
    @JsonFieldName("last_claim")
    val last_claim: LastClaimed,
    @JsonFieldName("next_claim_at")
    val next_claim_at: Date,
) {
    fun mapToStoreToEarnData(): StoreToEarnData {
        // 10^18 fits in a Long, whose maximum is about 9.2e18, and as a divisor it turns a raw
        // 2_500_000_000_000_000_000 into 2.5.
        val wei = 1_000_000_000_000_000_000L.toDouble()
        return StoreToEarnData(
            isParticipate = is_participate,
            isRegistered = registered,
            currentApy = current_apy,
            availableToClaim = EarnBalance(
                de = pending_reward.reward_de / wei,
                tby = pending_reward.reward_tby / wei,
            ),
            claimed = if (last_claim.status != "paid") {
                // Any status other than "paid", including an unexpected one, reports the last
                // claim's amounts, while a "paid" claim is shown as 0.0 for both.
                EarnBalance(
                    de = last_claim.reward_de / wei,
                    tby = last_claim.reward_tby / wei,
                )
            } else {
                EarnBalance(de = 0.0, tby = 0.0)
            },
            nextClaim = next_claim_at,
            isAmbassador = is_ambassador
        )
    }
}
