/*
 * Wraps one of two deferred setup steps as a function whose argument is ignored, and the public
 * constructor used fixes the type code. Each branch casts the stored fields back to the types its
 * constructor accepted and returns an o2_2 built around the object it worked on.
 */
package app.ui2

import app.flow.o2_2
import app.adapter.a0_2
import app.actions.k_2
import e1.b1_2
import q3.m_2
import u3.d0_2
import u3.z_2
import app.util6.c_2

/** [type] 0 registers [action] and stores the result in a [ProxyResult]; any other value attaches a [z_2] view. */
class AndroidViewLambda private constructor(
    private val type : Int,
    private val result : Any?,
    private val action : Any?,
    private val localName: String,
    private val localStyle: Any?,
    private val callback : Any?
) : (Any?) -> o2_2 {

    constructor(result : ProxyResult, action : k_2, localName: String, localStyle: c_2, callback : b1_2<*>) :
        this(0, result, action, localName, localStyle, callback)

    constructor(view : z_2, factory : () -> Any?, localStyle: d0_2, localName: String, callback : m_2) :
        this(1, view, factory, localName, localStyle, callback)

    override fun invoke(p1: Any?): o2_2 {
        return when (type) {
            0 -> {
                val holder = result as ProxyResult
                val proxyListener = a0_2(callback as b1_2<*>, 6)
                holder.value = (action as k_2).d(localName, localStyle as c_2, proxyListener)
                o2_2(holder, 3)
            }
            else -> {
                val view = result as z_2
                // The view is added to its q container with t before k is called on it, so every
                // invoke repeats the add.
                view.q.addView(view, view.t)
                view.k(action as () -> Any?, localStyle as d0_2, localName, callback as m_2)
                o2_2(view, 16)
            }
        }
    }
}
