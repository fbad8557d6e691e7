/*
 * Gson model of a hop node's network endpoint, given as host and port.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HopNodes(
    @b_2("host")
    val host: String,
    @b_2("port")
    val port: Int
)
