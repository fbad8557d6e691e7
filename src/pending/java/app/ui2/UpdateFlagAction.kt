/*
 * Stores value in callback.a before invoking callback.c, which may be null.
 */
package app.ui2

class UpdateFlagAction(private val callback: BackHandlerCallback, private val value : Boolean) : () -> Unit {
    
    override fun invoke() {
        callback.a = value
        (callback.c as (() -> Any?)?)?.invoke()
    }
}
