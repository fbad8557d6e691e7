/*
 * Suspend function object that, chosen by variant, fetches or updates partner-task info for an
 * AccountTaskHolder, or runs a float animation. For variants 0 and 1 the invoke argument becomes
 * the String key sent to the API, the response is checked for an error, and its data is merged
 * into the holder's state. Other variants animate a value and hand each frame to a LongStateLambda
 * built from deadline and the two j1_2 objects.
 */
package app.rewards2

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import app.api.TaskApiHolder
import app.content.TextError
import app.gas.LongStateLambda
import app.session.SessionRepositoryImpl
import com.google.android.gms.internal.measurement.i3_2
import e1.j1_2
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnerTaskResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.TaskInfoRequestResponse

class PartnerTaskSync(
    private val variant: Int,
    private val owner: Any?,
    private val taskTime: Long,
    private val deadline: Long,
    private var payload: Any? = null,
) : suspend (Any?) -> Unit? {

    // Every call runs on a fresh copy; the partner-task variants take the call argument as their payload.
    override suspend fun invoke(argument: Any?): Unit? {
        val task = when (variant) {
            0, 1 -> PartnerTaskSync(variant, owner, taskTime, deadline, argument)
            else -> PartnerTaskSync(variant, owner, taskTime, deadline, payload)
        }
        return task.invokeSuspend()
    }

    private suspend fun invokeSuspend(): Unit? {
        return when (variant) {
            0 -> {
                // Precondition: owner is an AccountTaskHolder whose accountService is a
                // SessionRepositoryImpl and whose provider returns a String; otherwise these casts
                // throw ClassCastException.
                val holder = owner as AccountTaskHolder
                val api = TaskApiHolder.api
                val token = (holder.accountService as SessionRepositoryImpl).getCredentials().token
                val client = holder.provider() as String
                // Both taskTime and deadline travel in the request body, and payload is the String
                // passed to invoke.
                val response = api.getTaskInfo(
                    payload as String,
                    token,
                    client,
                    PartnerTaskResponse(taskTime, deadline),
                )
                applyResponse(holder, response)
            }
            1 -> {
                val holder = owner as AccountTaskHolder
                val api = TaskApiHolder.api
                val token = (holder.accountService as SessionRepositoryImpl).getCredentials().token
                val client = holder.provider() as String
                // Same flow as variant 0, but calls updateTaskInfo instead of getTaskInfo.
                val response = api.updateTaskInfo(
                    payload as String,
                    token,
                    client,
                    PartnerTaskResponse(taskTime, deadline),
                )
                applyResponse(holder, response)
            }
            else -> {
                // Animates from taskTime down to zero over 2.5 seconds.
                val latest = taskTime.toFloat()
                // Easing (0, 0, 0.1, 1) moves quickly at first and settles slowly near zero.
                val animation = tween<Float>(2500, easing = CubicBezierEasing(0.0f, 0.0f, 0.1f, 1.0f))
                val target = payload as j1_2
                val holder = owner as j1_2
                // The per-frame callback gets deadline, target and holder through LongStateLambda;
                // here both payload and owner must be j1_2.
                val provider = LongStateLambda(deadline, target, holder)
                animate(latest, 0.0f, animationSpec = animation, block = provider)
                Unit
            }
        }
    }

    // Replaces the matching client in the holder's state; returns null when the response carries no data.
    private fun applyResponse(holder: AccountTaskHolder, response: TaskInfoRequestResponse): Unit? {
        val error = response.error
        // An empty error string counts as success; a non-empty one aborts, e.g. "a\nb" is thrown
        // as "a b".
        if (error != null && error != "") {
            throw TextError(error.replace("\n", " "))
        }
        val now = System.currentTimeMillis()
        val partnerData = response.data ?: return null
        // The clock is converted to whole seconds first, e.g. 12345678 ms becomes 12345.
        val client = i3_2.M(partnerData, now / 1000)
        val flow = holder.state
        val current = flow.value
        // A null state stays null, so the response is dropped in that case.
        flow.value = if (current == null) {
            null
        } else {
            // Only the entry with an equal id is swapped; if none matches, the list keeps its
            // contents, and gpStartAt is carried over.
            val clients = holder.state.value?.clients?.map { old -> if (old.id == client.id) client else old }
            ClientTaskData(current.gpStartAt, clients as List<Client>)
        }
        return Unit
    }
}
