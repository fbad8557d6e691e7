/*
 * Packs five unrelated one-argument callbacks into a single function type: `kind` picks the
 * branch, and `target`, `payload` and `amount` hold what that branch captured. Kind 0 advances a
 * fling state by one frame and reports the change in value. Kind 1 passes a placeable with an
 * integer offset to r2.e1_2.k. Kind 2 scrolls by an animation's progress up to a signed limit.
 * Kinds 3 and up hand colors, paths and styles to b2.d_2 members. Every branch returns Unit.
 */
package app.coroutines

import app.flow.o6_2
import kotlin.jvm.internal.Ref

/**
 * What each field means depends on kind, and invoke casts target, payload and the input to the
 * types its branch expects, so a mismatched combination fails with ClassCastException.
 */
class DelegatingLambda(
    @JvmField val amount: Float,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Fixes kind 0, with the fling state as target and onDelta as payload.
     */
    constructor(
        state: FlingAnimationState,
        amount: Float,
        onDelta: (Any?) -> Any?
    ) : this(amount, state, onDelta, 0)

    /**
     * Takes the same fields in a different argument order, with kind chosen by the caller.
     */
    constructor(
        target: Any?,
        payload: Any?,
        amount: Float,
        kind: Int
    ) : this(amount, target, payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as FlingAnimationState
                val onDelta = payload as (Any?) -> Any?
                val frameTime = input as Long
                // Long.MIN_VALUE marks a state that has not yet seen a frame, so the first frame
                // measures zero elapsed time.
                if (state.startTime == Long.MIN_VALUE) {
                    state.startTime = frameTime
                }
                val current = state.value
                val currentVector = w.l_2(current)
                val scale = amount
                val zero = FlingAnimationState.zero
                // A zero scale jumps straight to the end of the animation.
                val playTime = if (scale == 0.0f) {
                    state.animation.b(w.l_2(current), zero, state.velocity)
                } else {
                    // Elapsed frame time is divided by amount, e.g. 16_000_000 since the last
                    // frame with amount 2 passes 8.0E6 to ri.a_2.T.
                    ri.a_2.T((frameTime - state.startTime) / scale)
                }
                // The new value and the new velocity both come from the same playTime, the current
                // value and the stored velocity, so each frame restarts the animation from the
                // present state.
                val newValue = (state.animation.i(playTime, currentVector, zero, state.velocity) as w.l_2).a
                state.velocity = state.animation.m(playTime, currentVector, zero, state.velocity) as w.l_2
                // Storing this frame's time makes the next frame measure only the time since this
                // one.
                state.startTime = frameTime
                // Delta is the previous value minus the new one, e.g. moving from 10 to 7 reports
                // 3.
                val delta = state.value - newValue
                state.value = newValue
                onDelta(delta)
            }
            1 -> {
                val placeable = target as r2.f1_2
                val owner = payload as o6_2
                val scope = input as r2.e1_2
                val animatable = owner.y
                // The animatable's value wins when one is present, otherwise amount is used; toInt
                // truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
                val offset = if (animatable != null) (animatable.e() as Number).toFloat() else amount
                r2.e1_2.k(scope, placeable, offset.toInt(), 0)
            }
            2 -> {
                val consumed = target as Ref.FloatRef
                val scroller: ScrollConsumer = payload as g0.s_2
                val animation = input as w.i_2
                // amount is a signed limit: a positive limit takes the smaller of the animated
                // value and the limit, a negative one takes the larger, and zero leaves clamped at
                // 0; e.g. a limit of 100 gives 100 for a value of 130 and 40 for 40.
                var limit = amount
                var clamped = 0.0f
                if (limit > 0.0f) {
                    val current = (animation.e.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    clamped = limit
                } else if (limit < 0.0f) {
                    val current = (animation.e.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    clamped = limit
                }
                // consumed holds what has already been scrolled, so only the increment is passed
                // on, e.g. clamped 100 with 60 consumed scrolls 40.
                val delta = clamped - consumed.element
                // Stop once the scroll is not fully consumed or the limit was reached.
                if (delta != scroller.scrollBy(delta) || clamped != (animation.e.value as Number).toFloat()) {
                    animation.a()
                }
                // consumed advances by the full delta even when the scroller took less.
                consumed.element += delta
            }
            3 -> {
                val density = target as q3.c_2
                val color = payload as e1.z2_2
                val drawScope = input as b2.d_2
                b2.d_2.C(drawScope, (color.value as z1.t_2).a, density.e0(amount) / 2, 0L, null, 124)
            }
            else -> {
                val offset = amount
                val path = target as z1.f_2
                val style = payload as z1.l_2
                val scope = input as t2.h0_2
                scope.b()
                val context = scope.a.b
                // The value read by context.q() before the changes is handed back to v.w0_2.t in
                // finally, so that call runs even if the translation or drawing throws.
                val previous = context.q()
                context.h().f()
                try {
                    val transform = context.b as na.d_2
                    transform.y(offset, 0.0f)
                    transform.v(0L, 45.0f)
                    b2.d_2.B0(scope, path, 0L, 0.0f, style, 0, 46)
                } finally {
                    v.w0_2.t(context, previous)
                }
            }
        }
        // Results of the callbacks, including onDelta, are discarded.
        return Unit
    }
}
