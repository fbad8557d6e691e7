/*
 * Holds one JSON-decoded path: a chain id, target and sender ids, and the list of hops, which is
 * not nullable here.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Path(
    @field:JsonFieldName("chain_id")
    val chainId: Long,
    @field:JsonFieldName("target_id")
    val targetId: Long,
    @field:JsonFieldName("sender_id")
    val senderId: Long,
    @field:JsonFieldName("hops")
    val hops: List<Hop>,
)
