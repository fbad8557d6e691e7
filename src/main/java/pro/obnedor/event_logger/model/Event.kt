/*
 * Sealed serializable base for logged events; every subtype must supply its time.
 */
package pro.obnedor.event_logger.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class Event {
    abstract val time: Long
}
