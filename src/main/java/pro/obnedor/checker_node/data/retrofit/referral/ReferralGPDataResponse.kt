/*
 * Holds the referral rewards list and the successful_scans count, read by Gson from JSON.
 */
package pro.obnedor.checker_node.data.retrofit.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralGPDataResponse(
    @field:b_2("rewards")
    val rewards: List<ReferralGPRewards>,
    @field:b_2("successful_scans")
    val successfulScans: Int
)
