package pro.obnedor.feature.files.ui.storage_beta.my_journey

import app.flow.a1_2
import app.flow.d0_2
import pro.obnedor.storage.R

/**
 * One class serves two slots. Index 0 renders the title, and every other index renders the info
 * icon.
 */
class JourneySlotContent(private val index: Int) : Function3<e0.t_2, e1.o_2, Int, Unit> {

    override fun invoke(scope: e0.t_2, composer: e1.o_2, changed: Int) {
        when (index) {
            // Top bar title
            0 -> {
                // Output is bypassed only when the masked bits equal 16 and F() is true. Any other
                // bit pattern always re-emits the title.
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    g9.f_2.v(0, 0L, composer, ne.b_2.S(R.string.my_journey, composer), null)
                }
            }

            // Info icon inside the transparent circle button
            else -> {
                // Same bypass rule as the title branch.
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val painter = g9.f_2.R(R.drawable.ic_info, 0, composer)
                    val contentColor = d0_2.a
                    val composerImpl = composer as e1.t_2
                    a1_2.a(
                        painter,
                        null,
                        null,
                        (composerImpl.k(contentColor) as z1.t_2).a,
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
        val TITLE = JourneySlotContent(0)

        @JvmField
        val INFO_ICON = JourneySlotContent(1)
    }
}
