/*
 * Adapts a DispatchTask to h_2: every H call runs the callback and ignores the result.
 */
package pro.obnedor.feature.pincode.ui.unlock

import app.util.h_2
import app.textstyle.DispatchTask
import p.p_2

class ResultCallbackAdapter(
    callback: DispatchTask
) : h_2() {

    val callback: DispatchTask

    override fun H(result: p_2) {
        callback.invoke()
    }

    init {
        this.callback = callback
    }
}
