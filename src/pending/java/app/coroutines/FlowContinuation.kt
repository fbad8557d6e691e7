/*
 * Holds the locals of a call to l1_2.d across suspension; invokeSuspend stores the resumed result
 * and calls l1_2.d again with this continuation as its last argument.
 */
package app.coroutines

import app.coroutines.l1_2
import app.coroutines.r4_2
import kotlin.coroutines.Continuation

class FlowContinuation(completion: Continuation<Any?>) : hi.c_2(completion) {
    var anchor: r4_2? = null
    var offset: Float = 0f
    var onResult: ((Any?, Any?) -> Any?)? = null
    var resumeState: Int = 0
    var result: Any? = null
    var source: n2.l0_2? = null
    var tempRef: kotlin.jvm.internal.d0_2? = null
    var tracker: n2.u_2? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of resumeState before re-entering.
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        return l1_2.d(null, 0L, null, this)
    }
}
