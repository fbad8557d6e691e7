/*
 * Holds one coroutine body per caseId, with receiver and arg cast to what the chosen case needs; a
 * wrong type throws ClassCastException. The cases release a counted task, compare ranks, update
 * state holders, swap a job into a shared reference, and delete matching files. Cases 1 and 6
 * return a Boolean; every other case returns Unit.
 */
package app.roothash2

import app.coroutines.j0_2
import app.coroutines.w_2
import app.account2.AccountNameManager
import app.content.NodeIdentity
import app.shared.RankedItem
import app.shared.SharedItem
import app.content4.ResumableTask
import app.util5.ReservedHolder
import com.google.android.gms.internal.measurement.h3_2
import e1.b1_2
import e1.i1_2
import e3.f0_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sg.u0_2
import focus.v_2

/** Runs one of several coroutine bodies, selected by [caseId]. */
class ActionLambda(
    val caseId: Int,
    val receiver: Any?,
    val arg: Any?,
) {
    suspend fun run(): Any? {
        when (caseId) {
            0 -> {
                val map = receiver as MutableMap<Long, Pair<Any?, Any?>>
                val identity = arg as NodeIdentity
                // Map values pair a task with a use count. For example, count 3 becomes 2 and the
                // entry stays, while count 1 removes the entry and calls k() on the task; a
                // missing node id does nothing.
                val entry = map[identity.getNodeId()]
                if (entry != null) {
                    val task = entry.first
                    val count = entry.second
                    val current = count as Number
                    if (current.toInt() > 1) {
                        val key = identity.getNodeId()
                        val nextCount = current.toInt() - 1
                        map[key] = Pair(task, nextCount)
                        return Unit
                    } else {
                        map.remove(identity.getNodeId())
                        (task as u0_2).k()
                        return Unit
                    }
                } else return Unit
            }
            1 -> {
                val item = receiver as SharedItem
                // True when receiver is a RankedItem whose rank is at most arg's; ranks 2 and 5
                // give true, 5 and 2 give false, and a non-ranked receiver gives false.
                return if (item !is RankedItem) false else !(item.rank > (arg as RankedItem).rank)
            }
            2 -> {
                v_2.a(receiver as v_2)
                val state = arg as b1_2
                val value = state.value as j3.w_2
                // The length is read before the value is replaced and is passed as both arguments
                // of f0_2.b.
                val length = (state.value as j3.w_2).a.b.length
                state.value = j3.w_2.a(value, null, f0_2.b(length, length), 5)
                return Unit
            }
            3 -> {
                val callback = receiver as (Int) -> Unit
                val intState = arg as i1_2
                val current = intState.h()
                callback(current)
                return Unit
            }
            4 -> {
                val intState = arg as i1_2
                // A non-positive h() leaves the owner untouched; otherwise the anchors are start
                // at -h, center at 0 and end at h, so h 40 gives -40, 0 and 40.
                if (intState.h() > 0) {
                    val owner = receiver as w_2
                    val builder = h3_2(1)
                    builder.u("start", -intState.h().toFloat())
                    builder.u("center", 0.0f)
                    builder.u("end", intState.h().toFloat())
                    val keys = builder.b as ArrayList<Any?>
                    val positions = builder.c as FloatArray
                    val size = keys.size
                    val copied = positions.copyOfRange(0, size)
                    val steps = j0_2(keys, copied)
                    val floatState = owner.e
                    val valueState = owner.d
                    var selected: Any?
                    if (!floatState.h().isNaN()) {
                        selected = steps.a(owner.e.h())
                        if (selected == null) {
                            selected = valueState.value
                        }
                    } else {
                        selected = valueState.value
                    }
                    // Owner fields change only when steps differs from owner.a(); g is then set
                    // only if owner.e(selected) is false.
                    if (owner.a() != steps) {
                        owner.h.value = steps
                        if (!owner.e(selected)) {
                            owner.g.value = selected
                        }
                    }
                    return Unit
                } else return Unit
            }
            5 -> {
                val labelState = (receiver as w_2).b
                // arg is invoked only while the label is start or end.
                return if (!(labelState.value == "start" || labelState.value == "end")) Unit else (arg as () -> Unit).invoke()
            }
            6 -> {
                val scope = receiver as CoroutineScope
                val holder = arg as ReservedHolder
                // The previous job is taken out and cleared, then handed to the new task.
                val previousJob = holder.jobRef.getAndSet(null) as Job?
                val ref = holder.jobRef
                val job = scope.launch(block = ResumableTask(previousJob, holder, null, 3))
                var acquired = true
                // The job is launched before the slot is claimed. The loop retries only if the
                // compare fails but the reference then reads null; a value left there by another
                // caller gives false.
                while (!ref.compareAndSet(null, job)) {
                    if (ref.get() != null) {
                        acquired = false
                        break
                    }
                }
                return acquired
            }
            else -> {
                val storage = (receiver as AccountNameManager).storageClient
                val fileName = arg as String
                // A null listing counts as empty. Names match by case-sensitive substring, so arg
                // abc deletes both abc.log and xabc, and failed deletes are ignored.
                for (file in (storage.c as File).listFiles()?.asList() ?: emptyList()) {
                    if (file.name.contains(fileName, false)) {
                        file.delete()
                    }
                }
                return Unit
            }
        }
    }
}
