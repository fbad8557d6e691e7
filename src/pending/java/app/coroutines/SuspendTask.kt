/*
 * Runs one of two suspending bodies, chosen by kind. Kind 0 refreshes a request's e field, then
 * suspends in request.a with an e0_2 animation and ActionInvoker case 0 as the frame callback.
 * Kind 1 looks up a screen position for a text at an offset through aj.c0_2.J, maps it through a
 * position mapper and writes it into a field state. invoke copies the task through create and runs
 * the copy's invokeSuspend, and label records the step reached.
 */
package app.coroutines

import app.coroutines.c4_2
import app.coroutines.e0_2
import app.coroutines.i0_2
import app.coroutines.u4_2
import app.coroutines.z_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SuspendTask : hi.j, (Any?, Any?) -> Any? {
    val kind: Int

    /**
     * Slots whose meaning depends on kind; each constructor fills them its own way, and the casts
     * in create and invokeSuspend must mirror that.
     */
    val amount: Any?
    val receiver: Any?
    val host: Any?
    val job: Any?
    val extra: Long
    /**
     * 0 on the first run and 1 after the single suspension point; any other value throws.
     */
    var label: Int = 0

    var element: Any? = null

    constructor(
        request: u4_2,
        node: i0_2,
        scrollLogic: z_2,
        position: Long,
        paint: Job,
        result: Continuation<Any?>
    ) : super(2, result) {
        kind = 0
        this.amount = request
        this.receiver = node
        this.host = scrollLogic
        this.extra = position
        this.job = paint
    }

    constructor(
        carouselItem: y0.n_2,
        text: String,
        offset: Long,
        nodeStack: e3.o0_2,
        screenHeight: y0.n0_2,
        harvestSpec: j3.p_2,
        flushJob: Continuation<Any?>,
    ) : super(2, flushJob) {
        kind = 1
        this.element = carouselItem
        this.amount = text
        this.extra = offset
        this.receiver = nodeStack
        this.host = screenHeight
        this.job = harvestSpec
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        if (kind == 0) {
            SuspendTask(
                amount as u4_2,
                receiver as i0_2,
                host as z_2,
                extra,
                job as Job,
                completion as Continuation<Any?>
            ).apply {
                // Kind 0 keeps the value given to create in element and uses it as its c4_2; kind
                // 1 ignores the value and carries element over.
                this.element = value
            } as Continuation<Unit>
        } else {
            SuspendTask(
                element as y0.n_2,
                amount as String,
                extra,
                receiver as e3.o0_2,
                host as y0.n0_2,
                job as j3.p_2,
                completion as Continuation<Any?>
            ) as Continuation<Unit>
        }

    /**
     * Each call runs a fresh copy made by create, so this instance's label and element are not
     * changed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (kind == 0)
            (create(p1 as c4_2, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)
        else
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result1: Any?): Any? {
        if (kind == 0) {
            val scrollLogic = host as z_2
            val node = receiver as i0_2
            val request = amount as u4_2
            val coroutine_suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            return when (label) {
                0 -> {
                    y8.p_2.f0(result1)
                    (element as c4_2).let {
                        request.e = i0_2.S0(node, scrollLogic, extra)
                        val animation = e0_2(node, request, job as Job, it)
                        val onFrame = ActionInvoker(node, request, scrollLogic, 0)
                        // label becomes 1 before request.a, so a resume lands in the branch that
                        // only checks the result and finishes.
                        label = 1
                        return if (request.a(animation, onFrame, this) == coroutine_suspended)
                            coroutine_suspended
                        else kotlin.Unit
                    }
                }
                1 -> {
                    y8.p_2.f0(result1)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            val positionMapper = job as j3.p_2
            val harvestText = amount as String
            val fieldState = host as y0.n0_2
            val coroutine_suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val result: Any?
            when (label) {
                0 -> {
                    y8.p_2.f0(result1)
                    val carouselItem = element as y0.n_2
                    label = 1
                    // Empty text, or an offset for which e3.o0_2.c holds, skips the lookup,
                    // leaving a null result and no update.
                    result = if (harvestText.isEmpty() || e3.o0_2.c(extra)) {
                        null
                    } else {
                        val flow = y0.m_2(harvestText, extra, carouselItem, null)
                        aj.c0_2.J(carouselItem.a, a3.b_2(carouselItem, flow, null), this)
                    }
                    if (result == coroutine_suspended) return coroutine_suspended
                }
                1 -> {
                    y8.p_2.f0(result1)
                    result = result1
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // After a resume the position arrives as result1; a null position ends the body with
            // no change.
            val screenPosition = result as e3.o0_2?
            if (screenPosition != null) {
                val raw = screenPosition.a
                // The high and low 32 bits of the packed position each pass through
                // positionMapper.l and are repacked with e3.f0_2.b.
                val offset =
                    e3.f0_2.b(positionMapper.l(
                        (raw shr 32).toInt()), positionMapper.l(
                        (raw and 0xFFFFFFFFL).toInt()))
                if (!e3.o0_2.a(receiver as e3.o0_2, offset)) {
                    // The field state is updated only when the new offset differs from receiver,
                    // its text still equals harvestText and its b is this same mapper instance;
                    // the new value goes through fieldState.c and is also kept in w.
                    if (fieldState.n().a.b == harvestText && positionMapper === fieldState.b) {
                        fieldState.c.invoke(
                            y0.n0_2.e(
                                fieldState.n().a,
                                offset
                            )
                        )
                        fieldState.w = e3.o0_2(offset)
                    }
                }
            }
            return Unit
        }
    }
}
