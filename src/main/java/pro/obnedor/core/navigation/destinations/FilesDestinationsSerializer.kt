/*
 * Builds the polymorphic serializer for the sealed FilesDestinations family. It hands
 * kotlinx.serialization's SealedClassSerializer two parallel arrays: the eleven subclass types
 * and, at the same positions, an ObjectSerializer for each. Every subclass here is encoded with no
 * fields, so only its serial name goes into the output. The Suppress annotation lets the file use
 * library members that are not visible outside kotlinx.serialization, such as ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pro.obnedor.core.navigation.destinations

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/**
 * Serializer for the sealed [FilesDestinations] hierarchy; every destination is an object.
 */
@OptIn(InternalSerializationApi::class)
object FilesDestinationsSerializer {
    /**
     * Each call builds a new SealedClassSerializer, and nothing is cached. The library pairs the
     * two arrays by position and throws IllegalArgumentException if their lengths differ, so a new
     * destination needs an entry in both arrays at the same index. Decoding keys on each
     * serializer's serial name, and duplicate names make construction fail. Under Json defaults,
     * FileOnboarding encodes as
     * {"type":"pro.obnedor.core.navigation.destinations.FilesDestinations.FileOnboarding"}, and
     * decoding that returns the same INSTANCE. A type name that is not listed fails with
     * SerializationException unless the serializers module registers a default. The trailing empty
     * array adds no class annotations.
     */
    fun serializer(): KSerializer<FilesDestinations> = SealedClassSerializer(
        "pro.obnedor.core.navigation.destinations.FilesDestinations",
        FilesDestinations::class,
        arrayOf<KClass<out FilesDestinations>>(
            FilesDestinations.FileOnboarding::class,
            FilesDestinations.Files::class,
            FilesDestinations.MyJourney::class,
            FilesDestinations.Search::class,
            FilesDestinations.StorageBetaAwards::class,
            FilesDestinations.StorageBetaMyJourney::class,
            FilesDestinations.StorageBetaMyJourneyMap::class,
            FilesDestinations.StorageBetaOnboarding::class,
            FilesDestinations.StorageBetaOnboardingJourney::class,
            FilesDestinations.StorageBetaQuests::class,
            FilesDestinations.StorageBetaStore::class,
        ),
        arrayOf<KSerializer<out FilesDestinations>>(
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.FileOnboarding",
                FilesDestinations.FileOnboarding.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.Files",
                FilesDestinations.Files.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.MyJourney",
                FilesDestinations.MyJourney.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.Search",
                FilesDestinations.Search.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaAwards",
                FilesDestinations.StorageBetaAwards.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourney",
                FilesDestinations.StorageBetaMyJourney.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourneyMap",
                FilesDestinations.StorageBetaMyJourneyMap.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboarding",
                FilesDestinations.StorageBetaOnboarding.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboardingJourney",
                FilesDestinations.StorageBetaOnboardingJourney.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaQuests",
                FilesDestinations.StorageBetaQuests.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaStore",
                FilesDestinations.StorageBetaStore.INSTANCE,
                emptyArray(),
            ),
        ),
        emptyArray(),
    )
}
