/*
 * Immutable value pairing a referral address with three Double reward figures.
 */
package app.store

data class StoreToEarnReferral(
    val address: String,
    val rewardTby: Double,
    val rewardDe: Double,
    val rewardDeSpeed: Double,
)
