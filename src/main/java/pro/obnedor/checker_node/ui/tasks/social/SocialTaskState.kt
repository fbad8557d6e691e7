/*
 * One task row as shown: name, reward, completion and a loading flag.
 */
package pro.obnedor.checker_node.ui.tasks.social

data class SocialTaskState(
    val name: String,
    val reward: Int,
    val completed: Boolean,
    val isLoading: Boolean,
)
