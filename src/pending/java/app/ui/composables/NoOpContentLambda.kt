/*
 * Provides nine shared callbacks, one for each kind from 0 to 8, that draw nothing. Kinds 0 and 2
 * to 7 cast p1 to e0.x1_2, and every other kind casts it to e0.t_2. Both branches then run the
 * same bit check and return bi.i0_2.a.
 */
package app.ui.composables

/** Empty row or column content; it only skips when nothing changed. */
class NoOpContentLambda(@JvmField val kind: Int) : pi.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // The scope cast is the only difference between the branches, so a p1 of the other
            // scope type throws ClassCastException.
            0, 2, 3, 4, 5, 6, 7 -> {
                val scope = p1 as e0.x1_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                // W() runs only when the masked bits equal 16 and F() returns true; otherwise the
                // call does nothing.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                    }
                }
            }
            else -> {
                val scope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                    }
                }
            }
        }
        return bi.i0_2.a
    }

    /**
     * Each instance is created once and shared. Kind 8 runs the else branch, like kind 1.
     */
    companion object {
        @JvmField
        val emptyRowContent = NoOpContentLambda(0)

        @JvmField
        val emptyColumnContent = NoOpContentLambda(1)

        @JvmField
        val emptyRowContent2 = NoOpContentLambda(2)

        @JvmField
        val emptyRowContent3 = NoOpContentLambda(3)

        @JvmField
        val emptyRowContent4 = NoOpContentLambda(4)

        @JvmField
        val emptyRowContent5 = NoOpContentLambda(5)

        @JvmField
        val emptyRowContent6 = NoOpContentLambda(6)

        @JvmField
        val emptyRowContent7 = NoOpContentLambda(7)

        @JvmField
        val emptyColumnContent2 = NoOpContentLambda(8)
    }
}
