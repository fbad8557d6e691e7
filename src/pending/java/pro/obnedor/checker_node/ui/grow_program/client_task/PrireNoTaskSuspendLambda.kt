/*
 * Runs one of three suspending jobs for a PrireNoTasksViewModel, chosen by branch. Branch 2, and
 * every branch value other than 0 and 1, runs the animation flag job.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import app.ui.dispatch.e1_2
import app.flow2.f_2
import app.flow2.i1_2
import app.flow2.t_2
import g5.k0_2
import app.account.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PrireNoTaskSuspendLambda(
    val model: PrireNoTasksViewModel,
    val branch: Int
) {
    suspend fun invokeSuspend(scope: CoroutineScope) = when (branch) {
        0 -> {
            val state = (model.melraZoService as AppServices).userService.user
            // collect suspends until the user flow completes, so this branch can last as long as
            // its coroutine.
            state.collect(f_2(t_2(model, 5), 1))
        }

        1 -> {
            val flow = k0_2.a(model.state)
            val suspendLambda = e1_2(model, null, 9)
            
            i1_2.g(flow, suspendLambda)
        }

        else -> {
            val showAnimation = model.isShowPrireNoTasksAnimation
            showAnimation.value = false
            // The flag stays false for 5000 ms before it turns true. If the coroutine is cancelled
            // during the delay, the flag is left false.
            delay(5000L)
            showAnimation.value = true
        }
    }
}
