/*
 * Immutable topic record pairing an integer id with its text.
 */
package app.tasks3

data class Topic(
    val id:Int,
    val text:String
)
