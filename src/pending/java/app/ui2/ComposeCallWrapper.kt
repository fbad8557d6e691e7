package app.ui2

import e1.o_2
import e1.u_2

/** Calls [xa.i_2.a] again with the given composer and updated changed flags. */
class ComposeCallWrapper(private val value : Boolean, private val content : Function0<Unit>, private val changed: Int, private val type : Int) : (o_2, Int) -> Unit {
    
    override fun invoke(p1: o_2, p2: Int) {
        // Bit 0 is forced on in changed before J. p2 is not used.
        xa.i_2.a(value, content, p1, u_2.J(changed or 1), type)
    }
}
