/*
 * Holds the two secrets the security screen shows, and whether they are unmasked.
 */
package pro.obnedor.feature.profile.ui.screens.security

data class SecurityState(
    val password: String,
    val privateKey: String,
    val visible: Boolean
)
