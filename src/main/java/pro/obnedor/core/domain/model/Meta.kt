/*
 * Serializable metadata with all fields required on decode; only name is a var, so it can change
 * after construction.
 */
package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Meta(
    val mode: Int,
    val creationTime: Long,
    val movedTime: Long,
    val size: Long,
    val originName: String,
    var name: String,
    val originDirKey: String,
    val dirKey: String,
) {
    companion object
}
