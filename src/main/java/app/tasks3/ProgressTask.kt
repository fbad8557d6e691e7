/*
 * Immutable progress record holding current and required progress plus claim state.
 */
package app.tasks3

data class ProgressTask (
	val name:String,
	val currentProgress:Long,
	val requiredProgress:Long,
	val claimable:Boolean,
	val pending:Boolean,
	val rewardsReceived:Int
)
