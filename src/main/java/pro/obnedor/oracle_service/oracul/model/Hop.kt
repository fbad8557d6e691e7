/*
 * Gson model of one route hop: node id, direct-router flag and link speed.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Hop(
    @b_2("node_id")
    val nodeId: Long,
    @b_2("is_direct_router")
    val isDirectRouter: Boolean,
    @b_2("link_speed")
    val linkSpeed: Int
)
