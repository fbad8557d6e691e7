/*
 * Serializable event recording a time and a size, as one concrete Event subtype.
 */
package pro.obnedor.event_logger.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddFileEvent(
    override val time: Long,
    val size: Long,
) : Event()
