/*
 * Immutable snapshot of one stage's display and button data for StageCard.
 */
package app.keys

data class StageState(
    val stage: Int,
    val price: Double,
    val dayEarning: Double,
    val allowed: Boolean,
    val isLoading: Boolean,
    val refTask: RefTaskState,
    val keysRequired: Int,
)
