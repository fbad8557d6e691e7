package pro.obnedor.storage.ui.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object OnBoardingDestinationsSerializer {

    /**
     * The two arrays are matched by position, so both must list the same destinations in the same
     * order. A destination left out here cannot be encoded or decoded through this serializer.
     */
    fun serializer(): KSerializer<OnBoardingDestinations> =
        SealedClassSerializer(
            serialName = "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations",
            baseClass = OnBoardingDestinations::class,
            subclasses = arrayOf(
                OnBoardingDestinations.AirdropDetail::class,
                OnBoardingDestinations.ChoosePath::class,
                OnBoardingDestinations.CreateAccount::class,
                OnBoardingDestinations.EcosystemDetail::class,
                OnBoardingDestinations.ImportAccount::class,
                OnBoardingDestinations.Trial::class,
                OnBoardingDestinations.Watcher::class,
                OnBoardingDestinations.Welcome::class,
            ),
            subclassSerializers = arrayOf(
                OnBoardingDestinations.AirdropDetail.serializer(),
                OnBoardingDestinations.ChoosePath.serializer(),
                OnBoardingDestinations.CreateAccount.serializer(),
                OnBoardingDestinations.EcosystemDetail.serializer(),
                OnBoardingDestinations.ImportAccount.serializer(),
                OnBoardingDestinations.Trial.serializer(),
                OnBoardingDestinations.Watcher.serializer(),
                OnBoardingDestinations.Welcome.serializer(),
            )
        )
}
