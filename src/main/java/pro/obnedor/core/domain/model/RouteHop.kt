/*
 * A serializable record of one route hop: a node id, a direct-router flag and a link speed, kept
 * from code shrinking.
 */
package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RouteHop(
    val nodeId: Long,
    val isDirectRouter: Boolean,
    val linkSpeed: Int
) {
    companion object {}
}
