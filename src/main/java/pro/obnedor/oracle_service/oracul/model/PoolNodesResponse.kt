/*
 * Gson model of one pool's reply: its id and the list of its nodes.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PoolNodesResponse(
    @field:JsonFieldName("nodes")
    val nodes: List<Node>,
    @field:JsonFieldName("pool_id")
    val poolId: Int,
)
