/*
 * Builds by hand the polymorphic serializer for the sealed OnBoardingDestinations hierarchy,
 * pairing each of its eight subclasses with that subclass's own serializer.
 */
package pro.obnedor.storage.ui.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is needed because SealedClassSerializer belongs to the internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object OnBoardingDestinationsSerializer {

    /**
     * A new serializer is built on every call. The two arrays are matched by index, so a subclass
     * must be added or reordered at the same position in both, and unequal lengths make the
     * constructor throw.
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
                OnBoardingDestinations.AirdropDetail.INSTANCE.serializer(),
                OnBoardingDestinations.ChoosePath.INSTANCE.serializer(),
                OnBoardingDestinations.CreateAccount.INSTANCE.serializer(),
                OnBoardingDestinations.EcosystemDetail.INSTANCE.serializer(),
                OnBoardingDestinations.ImportAccount.INSTANCE.serializer(),
                OnBoardingDestinations.Trial.INSTANCE.serializer(),
                OnBoardingDestinations.Watcher.INSTANCE.serializer(),
                OnBoardingDestinations.Welcome.INSTANCE.serializer(),
            )
        )
}
