/*
 * Gson model that pairs a user entry with leaderboard data and an update_timeout number.
 */
package pro.obnedor.checker_node.data.retrofit.model

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep

@Keep
data class LeaderboardResponse(
  @field:Json("user")
  val user: UserResponse,
  @field:Json("leaderboard")
  val leaderboard: LeaderboardsResponse,
  @field:Json("update_timeout")
  val updateTimeout: Long,
)
