/*
 * Exposes the emit function object as one shared, function-typed constant.
 */
package app.flow3

import app.flow2.FlowCollector2
import kotlin.coroutines.Continuation

object EmitHolder {
    val EMIT: Function3<FlowCollector2, Any?, Continuation<Unit>, Any?> = EmitFunctionRef
}
