/*
 * Immutable answer record; next and topic may be null when absent.
 */
package app.tasks3

data class Answer(
    val key:String,
    val text:String,
    val next:String?,
    val topic: Int?
)
