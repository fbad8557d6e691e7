/*
 * Turns a callback into a click handler picked by kind. Kinds 3, 7, 21 and 22 all just run the
 * callback, so they differ only in which screen builds them. Any other kind throws
 * IllegalStateException on click, not when the object is built.
 */
package pro.obnedor.feature.files.ui.fullscreen

/**
 * Callbacks of the R8-merged lambda class InvokeAction (absent in the first commit), under the
 * name and constructor their callers use: InvokeAction(kind, callback). Add the kinds your code
 * uses (union).
 */
class InvokeAction(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The close icons of the wallet's dialogs (the hold card's and the minimum's) run the
            // dialog's close.
            21, 22 -> callback()
            // A settings row's click runs the row's action.
            7 -> callback()
            // The about page's link buttons open their link.
            3 -> callback()
            else -> error("InvokeAction kind $kind is not in the build")
        }
    }
}
