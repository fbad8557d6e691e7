/*
 * Gson model for one airdrop's state: a nested stage, ticket counts and price, and string-keyed
 * reward and leaderboard maps.
 */
package pro.obnedor.checker_node.data.retrofit.airdrop

import com.google.gson.annotations.SerializedName as Json
import androidx.annotation.Keep

@Keep
data class AprilDropResponse(
  @field:Json("title")
  val title: String,
  @field:Json("next_ticket_in")
  val nextTicketIn: Long,
  @field:Json("claimed")
  val claimed: Boolean,
  @field:Json("max_tickets")
  val maxTickets: Long,
  @field:Json("paid")
  val paid: Boolean,
  @field:Json("reward_pool")
  val rewardPool: Long,
  @field:Json("rewards")
  val rewards: Map<String, Long>,
  @field:Json("stage")
  val stage: StagesResponse,
  @field:Json("ticket_price")
  val ticketPrice: Long,
  @field:Json("tickets")
  val tickets: List<Long>,
  @field:Json("tickets_left")
  val ticketsLeft: Long,
  @field:Json("leaderboard")
  val leaderboard: Map<String, Long>,
)
