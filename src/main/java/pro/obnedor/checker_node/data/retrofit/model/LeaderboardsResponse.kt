/*
 * Gson-mapped leaderboard reply: three ranked lists of UserResponse entries, each paired with its
 * own Long total count.
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class LeaderboardsResponse(
    @field:b_2("common") val common: List<UserResponse>,
    @field:b_2("by_level") val byLevel: List<UserResponse>,
    @field:b_2("sponsor") val sponsor: List<UserResponse>,
    @field:b_2("total_users_by_level") val totalByLevel: Long,
    @field:b_2("total_sponsors") val totalSponsors: Long,
    @field:b_2("total_users") val totalUsers: Long,
)
