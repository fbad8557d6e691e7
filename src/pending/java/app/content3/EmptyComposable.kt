/*
 * Emits nothing for either kind. Both branches call composerImpl.W() only when (p3 and 0x11)
 * equals 16 and composerImpl.F() holds, so p3 = 16 reaches that check, while p3 = 17 or p3 = 0
 * returns at once.
 */
package app.content3

class EmptyComposable(
    val kind: Int,
) : Function3<e0.t_2, e1.o_2, Int, Unit> {
    override fun invoke(
        p1: e0.t_2,
        p2: e1.o_2,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                if ((p3 and 0x11) == 16) {
                    val composerImpl = p2 as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                    }
                }
            }
            else -> {
                if ((p3 and 0x11) == 16) {
                    val composerImpl = p2 as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                    }
                }
            }
        }
    }

    companion object {
        val Plain = EmptyComposable(0)
        val Wrapped = EmptyComposable(1)
    }
}
