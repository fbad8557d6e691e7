/*
 * Creates an onboarding destination's serializer when invoked, selected by kind.
 */
package app.initializers

import pro.obnedor.storage.ui.onboarding.OnBoardingDestinations

/**
 * Builds the serializer of an onboarding destination on first use; kind picks the destination.
 */
class IndexedInitializer(private val kind: Int) : () -> Any? {
    /**
     * Kinds 26 to 28 pick their destination; any other kind, even a negative one, gets
     * EcosystemDetail.
     */
    override fun invoke(): Any? = when (kind) {
        26 -> OnBoardingDestinations.AirdropDetail.createSerializer()
        27 -> OnBoardingDestinations.ChoosePath.createSerializer()
        28 -> OnBoardingDestinations.CreateAccount.createSerializer()
        else -> OnBoardingDestinations.EcosystemDetail.createSerializer()
    }
}
