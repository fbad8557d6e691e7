/*
 * Lists the type-safe routes of the auth flow. Serialization lets the navigation library encode
 * each object as a route and each data class field as a route argument.
 */
package pro.zenronex.feature.auth.ui

import kotlinx.serialization.Serializable

@Serializable
sealed interface AuthDestinations {
    @Serializable
    data object Wallets : AuthDestinations

    @Serializable
    data object CreateAccount : AuthDestinations

    @Serializable
    data object ImportAccount : AuthDestinations

    @Serializable
    data class LogInByPassword(val fileName: String) : AuthDestinations

    @Serializable
    data class LogInByPrivateKey(val fileName: String) : AuthDestinations

    @Serializable
    data class EnterPassword(val accountId: String, val privateKey: String) : AuthDestinations
}
