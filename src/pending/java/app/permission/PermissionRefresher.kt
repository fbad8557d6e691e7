/*
 * A one-argument function bound to a PermissionState that ignores its argument. The constructor
 * used sets kind: with 0 it returns a ResultWrapper around the state, and with 1 it refreshes the
 * stored status and returns Unit.
 */
package app.permission

import app.flow.ResultWrapper
import app.ui2.ModalHolder

class PermissionRefresher private constructor(
    private val state: PermissionState,
    private val kind: Int,
) : Function1<Any?, Any> {
    constructor(state: PermissionState) : this(state, 1)
    /**
     * The modal is not kept; this constructor only selects kind 0.
     */
    constructor(state: PermissionState, modal: ModalHolder) : this(state, 0)
    
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Effect result bound to the permission state
                return ResultWrapper(state, 18)
            }

            else -> {
                // Re-read the current permission status
                val status = state.checkStatus()
                state.state.value = status
                return Unit
            }
        }
    }
}
