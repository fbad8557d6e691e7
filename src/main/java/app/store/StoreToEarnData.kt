/*
 * Immutable value holding store-to-earn status: participation and ambassador flags, APY, two
 * ErrorState balances and the next claim Date.
 */
package app.store

import java.util.Date
import app.store.EarnBalance as ErrorState

data class StoreToEarnData(
    val isParticipate: Boolean,
    val isRegistered: Boolean,
    val currentApy: Long,
    val availableToClaim: ErrorState,
    val claimed: ErrorState,
    val nextClaim: Date,
    val isAmbassador: Boolean,
)
