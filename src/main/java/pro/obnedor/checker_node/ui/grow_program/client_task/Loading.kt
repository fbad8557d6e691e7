package pro.obnedor.checker_node.ui.grow_program.client_task

/** Shown until the session's clients have been combined for the first time. */
object Loading : ClientTaskState
