/*
 * Immutable social task record with completion and pending flags plus an integer reward.
 */
package app.tasks3

data class SocialTask (
    val name:String,
    val complete:Boolean,
    val pending:Boolean,
    val reward:Int
)
