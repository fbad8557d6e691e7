/*
 * One referral level's figures: how many referrals it has and a reward amount.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralsValueResponse(
    @b_2("count") val count: Int,
    @b_2("reward") val reward: Long
)
