/*
 * Serializable share state of one content item: a byte array and an availability flag.
 */
package pro.obnedor.core_compose.elements.content

import kotlinx.serialization.Serializable

@Serializable
data class ContentShareUiState(
    val spAddr: ByteArray,
    val available: Boolean
)
