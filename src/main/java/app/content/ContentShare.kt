/*
 * Share address bytes of content plus whether that share is available.
 */
package app.content

data class ContentShare(
    val spAddr: ByteArray,
    val available: Boolean
)
