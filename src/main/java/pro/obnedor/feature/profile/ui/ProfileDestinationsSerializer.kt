/*
 * Lists the profile feature's navigation destinations as serializable singleton objects, so each
 * one can serve as a route key. Adding a profile screen means adding another data object here.
 */
package pro.obnedor.feature.profile.ui

import kotlinx.serialization.Serializable

/**
 * Sealed, so a `when` over destinations must cover every object below.
 */
@Serializable
sealed interface ProfileDestinations {

    @Serializable
    data object ProfileScreen : ProfileDestinations

    @Serializable
    data object FileLinks : ProfileDestinations

    @Serializable
    data object Settings : ProfileDestinations

    @Serializable
    data object Accounts : ProfileDestinations

    @Serializable
    data object Languages : ProfileDestinations

    @Serializable
    data object About : ProfileDestinations

    @Serializable
    data object Analytics : ProfileDestinations

    @Serializable
    data object ErasureProfile : ProfileDestinations

    @Serializable
    data object TestReplication : ProfileDestinations
}
