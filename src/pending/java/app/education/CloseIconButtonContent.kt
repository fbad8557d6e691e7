package app.education

import pro.obnedor.storage.R

/**
 * Content of TransparentCircleButton: a 24 dp close icon.
 * [variant] 0 and 1 draw the same thing; any other value only passes other change flags on.
 */
class CloseIconButtonContent(
    val variant: Int
) : (e0.t_2, e1.o_2, Int) -> Unit {

    /**
     * Two shared instances; both take the same 0/1 branch and draw an identical icon.
     */
    companion object {
        @JvmField
        val standardInstance = CloseIconButtonContent(variant = 0)

        @JvmField
        val alternateInstance = CloseIconButtonContent(variant = 1)
    }

    override fun invoke(scope: e0.t_2, composer: e1.o_2, changed: Int) {
        // Nothing changed and the composer may skip: jump over the group
        if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
            (composer as e1.t_2).W()
            // Returning here leaves the previous icon in place without rebuilding it.
            return
        }
        when (variant) {
            0, 1 -> {
                // Both instances share the same body.
                val mod = e0.a2_2.p(s1.m_2.b, 24f)
                y.n_2.b(
                    g9.f_2.R(R.drawable.ic_16_close, 0, composer),
                    null,
                    mod,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            }
            else -> {
                val cdSize = 24f
                val szMod = e0.a2_2.p(s1.m_2.b, cdSize)
                // Same icon and 24 dp size as the 0/1 branch; only the change flags differ, 56
                // here against 440 there.
                y.n_2.b(
                    g9.f_2.R(R.drawable.ic_16_close, 0, composer),
                    null,
                    szMod,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
            }
        }
    }
}
