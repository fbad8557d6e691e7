/*
 * Parses the referrals payload into raw ReferralR entries plus a Stat summary. mapToListReferral
 * converts each entry into a StoreToEarnReferral and does not read the summary. Every amount is
 * divided by 10^18, so a raw 2.5e18 becomes 2.5.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import app.store.StoreToEarnReferral

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralsResponseDto(
    @field:b_2("referrals") val referrals: List<ReferralR>,
    @field:b_2("stat") val stat: Stat
) {
    fun mapToListReferral(): List<StoreToEarnReferral> {
        return referrals.map { referralResponse ->
            StoreToEarnReferral(
                // Shortened address: first 6 and last 4 characters; falls back to the full value
                address = try {
                    referralResponse.from.run {
                        // A value of fewer than 6 characters makes substring throw, so the full
                        // value is used. An 8-character value such as abcdefgh overlaps into
                        // abcdef...efgh.
                        substring(0, 6) + "..." + substring(length - 4, length)
                    }
                } catch (ex: Throwable) {
                    referralResponse.from
                },
                rewardTby = referralResponse.referred_tby / 1_000_000_000_000_000_000,
                rewardDe = referralResponse.referred_de / 1_000_000_000_000_000_000,
                rewardDeSpeed = referralResponse.de_per_month / 1_000_000_000_000_000_000
            )
        }
    }
}
