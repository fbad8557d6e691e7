/*
 * Lists the tab's routes as one sealed interface made serializable with kotlinx.serialization, so
 * type-safe Navigation can encode them. Objects are routes without arguments, and the two data
 * classes carry a Long id in the route. Because the interface is sealed, an exhaustive when over a
 * destination must name every case or use else.
 */
package pro.obnedor.core.navigation.destinations

import kotlinx.serialization.Serializable

/** Routes of the checker-node (watcher) tab; the start route is [Watcher]. */
@Serializable
sealed interface MelraZoDestinations {
    @Serializable
    data object About : MelraZoDestinations

    @Serializable
    data object AboutReferrals : MelraZoDestinations

    @Serializable
    data object AboutSpecialTask : MelraZoDestinations

    @Serializable
    data object AboutWatchersEverywhere : MelraZoDestinations

    @Serializable
    data object AboutWeeklyTask : MelraZoDestinations

    @Serializable
    data object BatteryShop : MelraZoDestinations

    @Serializable
    data object DailyStreak : MelraZoDestinations

    @Serializable
    data object Education : MelraZoDestinations

    @Serializable
    data object Eligibility : MelraZoDestinations

    @Serializable
    data object EverywhereTasks : MelraZoDestinations

    @Serializable
    data object PrireNo : MelraZoDestinations

    /** Tasks of one grow-programme client. */
    @Serializable
    data class PrireNoTasks(val clientId: Long) : MelraZoDestinations

    @Serializable
    data object LearnTasks : MelraZoDestinations

    @Serializable
    data object LegendaryTasks : MelraZoDestinations

    @Serializable
    data object MyStats : MelraZoDestinations

    @Serializable
    data object Notifications : MelraZoDestinations

    @Serializable
    data object NotificationsSettings : MelraZoDestinations

    @Serializable
    data object Referral : MelraZoDestinations

    @Serializable
    data object ShareTasks : MelraZoDestinations

    @Serializable
    data object SocialTasks : MelraZoDestinations

    @Serializable
    data object Store : MelraZoDestinations

    @Serializable
    data object Tasks : MelraZoDestinations

    /**
     * The withdraw route after this one carries tokenId, which WalletWithdrawViewModel decodes
     * with toRoute, so its name and type must stay in step with that reader.
     */
    @Serializable
    data object Wallet : MelraZoDestinations

    /** Withdrawal of one wallet token. */
    @Serializable
    data class WalletWithdraw(val tokenId: Long) : MelraZoDestinations

    /**
     * The watcher screen sends OpenScreen with many of the objects above, e.g. Wallet, Tasks and
     * Store.
     */
    @Serializable
    data object Watcher : MelraZoDestinations

    @Serializable
    data object WnMap : MelraZoDestinations
}
