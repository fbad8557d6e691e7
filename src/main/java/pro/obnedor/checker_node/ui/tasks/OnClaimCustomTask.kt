/*
 * A TasksMarker action that carries the custom task the user chose to claim.
 */
package pro.obnedor.checker_node.ui.tasks

import app.tasks3.CustomTask

data class OnClaimCustomTask(val task: CustomTask) : TasksMarker
