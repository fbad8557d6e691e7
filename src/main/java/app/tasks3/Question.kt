/*
 * Immutable question record; answers is a List<Any>, so readers must cast entries.
 */
package app.tasks3

data class Question(
    val key:String,
    val text:String,
    val answers: List<Any>
)
