package app.ui2

import e1.o_2
import e1.u_2

/** Calls [y8.p_2.C] again with the given composer and updated changed flags. */
class ComposeCallWrapperSimple(
    private val cond : Boolean,
    private val content : (o_2, Int) -> Unit,
    private val changed: Int) : (o_2, Int) -> Unit {
    
    override fun invoke(p1: o_2, p2: Int) {
        // Bit 0 is forced on in changed before J. p2 is not used.
        y8.p_2.C(cond, content, p1, u_2.J(changed or 1))
    }
}
