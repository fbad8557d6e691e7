/*
 * Events of the security page: toggling secret visibility and copying each secret.
 */
package pro.obnedor.feature.profile.ui.screens.security

/** Shows or hides the password and the private key together. */
data object ChangeVisibility : SecurityEvent

data object CopyPassword : SecurityEvent

data object CopyPrivateKey : SecurityEvent
