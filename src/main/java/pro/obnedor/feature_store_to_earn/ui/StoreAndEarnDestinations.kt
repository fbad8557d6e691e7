/*
 * Defines serializable navigation route types; the three objects carry no arguments.
 */
package pro.obnedor.feature_store_to_earn.ui

import kotlinx.serialization.Serializable

@Serializable
sealed interface StoreAndEarnDestinations {
    @Serializable
    data object AboutReward : StoreAndEarnDestinations

    @Serializable
    data object InviteFriends : StoreAndEarnDestinations

    @Serializable
    data object AlreadyDistributed : StoreAndEarnDestinations

    /**
     * Only destination with an argument; screenName travels inside the serialized route.
     */
    @Serializable
    data class WebView(val screenName: String) : StoreAndEarnDestinations
}
