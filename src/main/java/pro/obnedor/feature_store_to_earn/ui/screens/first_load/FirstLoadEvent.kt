/*
 * The three taps are singletons without data, so they compare by identity and a when over them can
 * be exhaustive.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load

/** Taps on the Store & Earn first screen that AlreadyDistributedViewModel reports to analytics. */
sealed interface FirstLoadEvent {
    data object Boost : FirstLoadEvent
    data object Claim : FirstLoadEvent
    data object InviteFriends : FirstLoadEvent
}
