/*
 * Gson maps the JSON keys "1", "2" and "3" to three referral levels, each holding a count and
 * reward.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralsResponse(
    @b_2("1") val lvl1: ReferralsValueResponse,
    @b_2("2") val lvl2: ReferralsValueResponse,
    @b_2("3") val lvl3: ReferralsValueResponse
)
