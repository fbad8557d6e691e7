/*
 * Immutable platform record pairing dark and light images with sharing flags.
 */
package app.tasks3

data class Platform(

    val id: Long,
    val social: String,
    val imageDark: String,
    val imageLight: String,
    val shareTarget: String,
    val isLinkRequired: Boolean,
    val allowShare: Boolean

)
