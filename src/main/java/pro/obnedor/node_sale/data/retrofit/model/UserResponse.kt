/*
 * Gson maps a user JSON object onto this class, nesting WatcherNodeResponse, Referrals, a list of
 * Reservation and two CashbackResponse values under their keys. Some property names differ from
 * their JSON keys; for example, referredBy is read from "referred".
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class UserResponse(
    @b_2("referred") val referredBy: String,
    @b_2("nodes_reserved") val nodesReserved: Int,
    @b_2("watcher_node") val watcherNode: WatcherNodeResponse,
    @b_2("referrals") val referrals: Referrals,
    @b_2("max_reservations") val maxReservations: Int,
    @b_2("reserve_canceled") val reserveCanceled: Boolean,
    @b_2("deposited") val deposited: Int,
    @b_2("reservation_price") val reservationPrice: Int,
    @b_2("ms_until_presale_end") val msUntilPresaleEnd: Long,
    @b_2("reservations") val reservations: List<Reservation>,
    @b_2("cashback") val cashback: CashbackResponse,
    @b_2("next_cashback") val nextCashback: CashbackResponse,
    @b_2("calc_coefficient") val calcCoefficient: Long,
    @b_2("tokens_unlock_speed") val tokensUnlockSpeed: Long,
    @b_2("datakeepers_chat") val datakeepersChat: String? = null
)
