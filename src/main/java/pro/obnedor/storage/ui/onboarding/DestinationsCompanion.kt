/*
 * Hands out the OnBoardingDestinations serializer by delegating to
 * OnBoardingDestinationsSerializer on each call.
 */
package pro.obnedor.storage.ui.onboarding

import kotlinx.serialization.KSerializer

/**
 * Companion of OnBoardingDestinations: the serializer of the whole sealed set.
 */
object DestinationsCompanion {
    fun serializer(): KSerializer<OnBoardingDestinations> = OnBoardingDestinationsSerializer.serializer()
}
