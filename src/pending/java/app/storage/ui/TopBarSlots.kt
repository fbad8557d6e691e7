/*
 * Supplies two reusable top bar content lambdas chosen by variant: variant 0 passes the
 * path_to_role string to g9.f_2.v, and every other variant draws the ic_info drawable in a color
 * read through the composer. Both branches run the same skip check first, and callers use the
 * companion instances instead of constructing new ones.
 */
package app.storage.ui

import e1.o_2
import pro.obnedor.storage.R

class TopBarSlots(
    @JvmField val variant: Int
) : Function3<e0.t_2, o_2?, Int, Unit> {

    override fun invoke(
        scope: e0.t_2,
        composer: o_2?,
        changed: Int
    ) {
        // Only 0 is matched exactly, so INFO_ICON's 1 and any other value fall into the icon
        // branch.
        when (variant) {
            0 -> {
                // skipped when the parameters did not change and the composer may skip
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    composer.W()
                } else {
                    g9.f_2.v(
                        0,
                        0L,
                        composer,
                        ne.b_2.S(R.string.path_to_role, composer),
                        null
                    )
                }
            }
            else -> {
                // skipped when the parameters did not change and the composer may skip
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    composer.W()
                } else {
                    val imagePainter = g9.f_2.R(R.drawable.ic_info, 0, composer)
                    val colorLocal = a1.d0_2.a
                    val composerImpl = composer as e1.t_2
                    // The value looked up for a1.d0_2.a is cast to z1.t_2, and its a field becomes
                    // the color argument.
                    val defaultColor = composerImpl.k(colorLocal) as z1.t_2
                    a1.a1_2.a(
                        imagePainter,
                        null,
                        null,
                        defaultColor.a,
                        composerImpl,
                        56,
                        4
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val PATH_TO_ROLE_TITLE = TopBarSlots(0)

        @JvmField
        val INFO_ICON = TopBarSlots(1)
    }
}
