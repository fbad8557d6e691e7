/*
 * Names the analytics section's two destinations as serializable singleton objects usable as route
 * keys.
 */
package pro.obnedor.feature.profile.ui.screens

import kotlinx.serialization.Serializable

@Serializable
sealed interface AnalyticsDestinations {

    @Serializable
    data object Analytics : AnalyticsDestinations

    @Serializable
    data object Replications : AnalyticsDestinations
}
