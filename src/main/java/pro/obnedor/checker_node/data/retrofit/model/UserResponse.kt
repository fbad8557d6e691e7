/*
 * One leaderboard entry parsed by Gson: an address, Long earnings, optional Twitter fields and the
 * entry's place in each of the three rankings.
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class UserResponse(
    @field:b_2("address") val address: String,
    @field:b_2("total_earned") val totalEarned: Long,
    @field:b_2("twitter_name") val twitterName: String?,
    @field:b_2("twitter_status") val twitterStatus: String?,
    @field:b_2("common_place") val commonPlace: Long,
    @field:b_2("level_place") val levelPlace: Long,
    @field:b_2("sponsor_place") val sponsorPlace: Long,
)
