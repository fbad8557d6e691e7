package app.flow

import pro.obnedor.checker_node.ExceptionFactory

/**
 * Kind D settles the state held by an n4 source. Kind T scrolls by p1 and returns the consumed y.
 * Any other kind passes amount to jj.h_2.
 */
class FloatSuspendFunction(

    val source: Any?,

    val amount: Float,

    val kind: Int,

    ) : suspend (Any?) -> Any? {

    constructor(source: a3.e_2) : this(source, 0f, T)

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        D -> {
            // settles the state on the computed target if it is accepted, else on the current value
            val state = (source as n4).d
            val current = state.g.value
            val target = state.c(state.f(), amount, current)
            if (state.d.invoke(target) as Boolean) {
                state.a(target, y.g1_2.Default, b1.e_2(state, amount, null))
            } else {
                state.a(current, y.g1_2.Default, b1.e_2(state, amount, null))
            }
            Unit
        }
        T -> {
            val delta = (p1 as Number).toFloat()
            val node = source as a3.e_2
            val config = node.a.d
            // A missing scroll handler throws rather than skipping the scroll.
            val scrollBy = config.a.g(b3.m_2.e) as (suspend (y1.b_2) -> y1.b_2)?
                ?: throw ExceptionFactory.create("Required value was null.")
            node.a.d.f(b3.v_2.v) as b3.k_2
            // packed offset: x = 0, y = delta
            val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            val consumed = scrollBy(y1.b_2(packed))
            // Only the low 32 bits, the y part of the consumed offset, are read back.
            Float.fromBits((consumed.a and 0xffffffffL).toInt())
        }

        else -> {
            (source as jj.h_2).c.g(amount)
            Unit
        }
    }

    private companion object {
        const val D = 0
        const val T = 1
    }
}
