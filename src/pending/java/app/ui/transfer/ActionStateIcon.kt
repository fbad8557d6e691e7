/*
 * Draws an indicator for the given ReferralMode in one color, chosen from colors by the tinted
 * flag. SCAN draws ic_24_arrow_end and VALID draws ic_24_complete_dark, both through a1.a1_2.a.
 * LOADING calls db.f_2.j with a 24f-sized modifier. All three branches use that same color.
 */
package app.ui.transfer

import pro.obnedor.storage.R

class ActionStateIcon(
    val colors: ReferralTextFieldColors,
    val tinted: Boolean,
) : Function4<v.l_2, ReferralMode, e1.o_2, Int, Unit> {
    override fun invoke(
        p1: v.l_2,
        state: ReferralMode,
        p3: e1.o_2,
        p4: Int,
    ) {
        val activeColor = if (tinted) colors.buttonContentEnabled else colors.buttonContentDisabled
        val composerImpl = p3 as e1.t_2
        // Each branch opens c0 with its own constant and closes with q(false), so the calls stay
        // balanced within every branch.
        when (state) {
            ReferralMode.SCAN -> {
                composerImpl.c0(217879792)
                a1.a1_2.a(
                    g9.f_2.R(R.drawable.ic_24_arrow_end, 0, composerImpl),
                    null,
                    null,
                    activeColor,
                    composerImpl,
                    56,
                    4,
                )
                composerImpl.q(false)
            }
            ReferralMode.LOADING -> {
                composerImpl.c0(218246708)
                db.f_2.j(
                    e0.a2_2.p(s1.m_2.b, 24f),
                    activeColor,
                    composerImpl,
                    6,
                    0,
                )
                composerImpl.q(false)
            }
            ReferralMode.VALID -> {
                composerImpl.c0(218551500)
                a1.a1_2.a(
                    g9.f_2.R(R.drawable.ic_24_complete_dark, 0, composerImpl),
                    null,
                    null,
                    activeColor,
                    composerImpl,
                    56,
                    4,
                )
                composerImpl.q(false)
            }
        }
    }
}
