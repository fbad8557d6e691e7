package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Serializable routing metadata that can be encoded into a JSON string.
 *
 * @param hops The list of route hops.
 */
@Keep
@Serializable
data class MetadataForRouting(
    val chainId: Long,
    val targetId: Long,
    val senderId: Long,
    val hops: List<RouteHop>,
) {
    /**
     * Serializes this object into a JSON string using the default JSON configuration.
     */
    fun toJson(): String = Json.encodeToString(
        MetadataForRouting.serializer(),
        this
    )

    /**
     * Empty, but it lets extension functions be called on the type itself, without an instance, as
     * MetadataForRouting.someExtension().
     */
    companion object
}
