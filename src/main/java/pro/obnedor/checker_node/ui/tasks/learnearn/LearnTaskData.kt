/*
 * Immutable learn task record whose link doubles as its key in loadingLinks.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

data class LearnTaskData(
    val name: String,
    val status: LearnTaskStatus,
    val link: String,
    val image: String,
    val readyIn: Long?,
    val category: String,
)
