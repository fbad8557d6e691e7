/*
 * Kinds 0 and 2 resume the view, request a render and return a PauseCallback carrying 0 or 1; kind
 * 1 and any other kind return the view itself.
 */
package app.pulse

class GlViewCallback(view_: PulseView, type_: Int) :
    Function1<Any?, Any?> {
    val view = view_
    val kind = type_
    override operator fun invoke(_parm: Any?): Any? {
        when (kind) {
            0 -> {
                view.onResume()
                view.requestRender();
            
                return PauseCallback(view, 0)
            }

            1 -> {
            }

            2 -> {
                view.onResume()
                view.requestRender();
            
                return PauseCallback(view, 1)
            }
        }


        return view
    }
}
