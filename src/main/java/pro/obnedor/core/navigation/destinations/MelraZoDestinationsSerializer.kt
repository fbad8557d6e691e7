/*
 * Builds the polymorphic serializer for the sealed MelraZoDestinations family, which mixes
 * field-less objects with two destinations that carry a Long argument. SealedClassSerializer
 * receives twenty-six subclass types and twenty-six serializers in matching positions: an
 * ObjectSerializer for each object, PrireNoTasksSerializer for PrireNoTasks and
 * WalletWithdrawSerializer for WalletWithdraw. On decode, the library picks the subclass
 * serializer by the type name in the input, and that serializer then reads any remaining fields. A
 * destination such as About carries only its type name. The Suppress annotation lets the file use
 * ObjectSerializer, which is not visible outside kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pro.obnedor.core.navigation.destinations

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/**
 * Serializer for the sealed [MelraZoDestinations] hierarchy.
 *
 * Object destinations use [ObjectSerializer]; destinations with arguments
 * use [PrireNoTasksSerializer] and [WalletWithdrawSerializer].
 */
@OptIn(InternalSerializationApi::class)
object MelraZoDestinationsSerializer {
    /**
     * Each call returns a new SealedClassSerializer. The arrays pair by position, so
     * PrireNoTasksSerializer must stay twelfth and WalletWithdrawSerializer twenty-fourth, beside
     * their classes. An edit to only one array mismatches a class and its serializer, or throws
     * IllegalArgumentException if the lengths differ. Decode lookup uses each serializer's
     * descriptor serial name, and duplicate names make construction fail. Under Json defaults,
     * PrireNoTasks(clientId = 7) encodes as
     * {"type":"pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNoTasks","clientId":7}.
     * A type name that is not listed fails with SerializationException unless the serializers
     * module registers a default. The final empty array adds no class annotations.
     */
    fun serializer(): KSerializer<MelraZoDestinations> = SealedClassSerializer(
        "pro.obnedor.core.navigation.destinations.MelraZoDestinations",
        MelraZoDestinations::class,
        arrayOf<KClass<out MelraZoDestinations>>(
            MelraZoDestinations.About::class,
            MelraZoDestinations.AboutReferrals::class,
            MelraZoDestinations.AboutSpecialTask::class,
            MelraZoDestinations.AboutWatchersEverywhere::class,
            MelraZoDestinations.AboutWeeklyTask::class,
            MelraZoDestinations.BatteryShop::class,
            MelraZoDestinations.DailyStreak::class,
            MelraZoDestinations.Education::class,
            MelraZoDestinations.Eligibility::class,
            MelraZoDestinations.EverywhereTasks::class,
            MelraZoDestinations.PrireNo::class,
            MelraZoDestinations.PrireNoTasks::class,
            MelraZoDestinations.LearnTasks::class,
            MelraZoDestinations.LegendaryTasks::class,
            MelraZoDestinations.MyStats::class,
            MelraZoDestinations.Notifications::class,
            MelraZoDestinations.NotificationsSettings::class,
            MelraZoDestinations.Referral::class,
            MelraZoDestinations.ShareTasks::class,
            MelraZoDestinations.SocialTasks::class,
            MelraZoDestinations.Store::class,
            MelraZoDestinations.Tasks::class,
            MelraZoDestinations.Wallet::class,
            MelraZoDestinations.WalletWithdraw::class,
            MelraZoDestinations.Watcher::class,
            MelraZoDestinations.WnMap::class,
        ),
        arrayOf<KSerializer<out MelraZoDestinations>>(
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.About",
                MelraZoDestinations.About,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutReferrals",
                MelraZoDestinations.AboutReferrals,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutSpecialTask",
                MelraZoDestinations.AboutSpecialTask,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWatchersEverywhere",
                MelraZoDestinations.AboutWatchersEverywhere,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.AboutWeeklyTask",
                MelraZoDestinations.AboutWeeklyTask,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.BatteryShop",
                MelraZoDestinations.BatteryShop,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.DailyStreak",
                MelraZoDestinations.DailyStreak,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Education",
                MelraZoDestinations.Education,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Eligibility",
                MelraZoDestinations.Eligibility,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.EverywhereTasks",
                MelraZoDestinations.EverywhereTasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.PrireNo",
                MelraZoDestinations.PrireNo,
                emptyArray(),
            ),
            PrireNoTasksSerializer,
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.LearnTasks",
                MelraZoDestinations.LearnTasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.LegendaryTasks",
                MelraZoDestinations.LegendaryTasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.MyStats",
                MelraZoDestinations.MyStats,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Notifications",
                MelraZoDestinations.Notifications,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.NotificationsSettings",
                MelraZoDestinations.NotificationsSettings,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Referral",
                MelraZoDestinations.Referral,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.ShareTasks",
                MelraZoDestinations.ShareTasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.SocialTasks",
                MelraZoDestinations.SocialTasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Store",
                MelraZoDestinations.Store,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Tasks",
                MelraZoDestinations.Tasks,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Wallet",
                MelraZoDestinations.Wallet,
                emptyArray(),
            ),
            WalletWithdrawSerializer,
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.Watcher",
                MelraZoDestinations.Watcher,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.core.navigation.destinations.MelraZoDestinations.WnMap",
                MelraZoDestinations.WnMap,
                emptyArray(),
            ),
        ),
        emptyArray(),
    )
}
