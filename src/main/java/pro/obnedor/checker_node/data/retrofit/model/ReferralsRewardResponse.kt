/*
 * Holds reward percents for referral levels one to three, keyed "1" to "3".
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralsRewardResponse(
    @b_2("1") val lvl1: Int,
    @b_2("2") val lvl2: Int,
    @b_2("3") val lvl3: Int
)
