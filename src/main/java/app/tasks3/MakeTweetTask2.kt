/*
 * Immutable tweet task record with status, reward, completion time and flags.
 */
package app.tasks3

data class MakeTweetTask2 (
	val name:String,
	val completed:Boolean,
	val status:String,
	val reward:Long,
	val completeTime:Long,
	val pending:Boolean
)
