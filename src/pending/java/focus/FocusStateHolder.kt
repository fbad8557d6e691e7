/*
 * Mutable holder for a focus target's settings. It keeps an enabled flag, eight requester
 * references (four directional, next and previous, enter and exit), and three callbacks. The
 * interface setters only store their argument into the matching @JvmField field, so Java callers
 * can read and write the same fields directly. Every reference starts as null and the flag starts
 * as false.
 */
package focus

import callback.FocusCallback
import traversal.FocusTraversalCallback

internal class FocusStateHolder : FocusTargetState {
    @JvmField
    var enabled = false
    /**
     * Each of the eight requester fields stays null until it is assigned.
     */
    @JvmField
    var up: ScrollState? = null
    @JvmField
    var down: ScrollState? = null
    @JvmField
    var left: ScrollState? = null
    @JvmField
    var right: ScrollState? = null
    @JvmField
    var next: ScrollState? = null
    @JvmField
    var previous: ScrollState? = null
    @JvmField
    var enter: ScrollState? = null
    @JvmField
    var exit: ScrollState? = null
    @JvmField
    var enterCallback: FocusCallback? = null
    @JvmField
    var exitCallback: FocusCallback? = null
    @JvmField
    var focusChangedCallback: FocusTraversalCallback? = null

    override fun setEnterCallback(callback: FocusCallback) {
        enterCallback = callback
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    override fun setExitCallback(callback: FocusCallback) {
        exitCallback = callback
    }

    override fun setOnFocusChanged(callback: FocusTraversalCallback) {
        focusChangedCallback = callback
    }
}
