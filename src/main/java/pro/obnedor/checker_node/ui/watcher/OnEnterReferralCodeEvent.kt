/*
 * Carries a referral code the user entered, as one watcher event.
 */
package pro.obnedor.checker_node.ui.watcher

internal data class OnEnterReferralCodeEvent(
    val referral: String
) : WatcherEvent
