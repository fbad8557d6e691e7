/*
 * Unwraps the top-level JSON data object into a ReferralGPDataResponse for Gson.
 */
package pro.obnedor.checker_node.data.retrofit.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralGPInfoResponse(
    @field:b_2("data")
    val data: ReferralGPDataResponse
)
