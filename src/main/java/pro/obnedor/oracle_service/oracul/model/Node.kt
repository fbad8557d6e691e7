/*
 * Describes one node decoded from JSON by Gson: host, port, id and public flag, plus optional path
 * and hop-node data that stay null when absent.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Node(
    @field:JsonFieldName("host")
    val host: String,
    @field:JsonFieldName("id")
    val id: Long,
    @field:JsonFieldName("port")
    val port: Int,
    @field:JsonFieldName("public")
    val `public`: Boolean,
    @field:JsonFieldName("paths")
    val paths: List<Path>? = null,
    @field:JsonFieldName("hop_nodes")
    val hopNodes: Map<String, HopNodes>? = null,
)
