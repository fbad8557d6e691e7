/*
 * Immutable learning task record; readyInMs is the only nullable field.
 */
package app.tasks3

data class LearnTask (
    val name:String,
    val category:String,
    val completed:Boolean,
    val link:String,
    val image:String,
    val pending:Boolean,
    val readyInMs:Long?
)
