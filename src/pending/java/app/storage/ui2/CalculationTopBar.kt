package app.storage.ui2

import e1.o_2
import pro.obnedor.storage.R

object CalculationTopBar : Function3<e0.t_2, o_2?, Int, Unit> {

    /**
     * A stateless singleton. It redraws unless bit 0x10 is set and bit 0x01 is clear in changed.
     */
    override fun invoke(scope: e0.t_2, composer: o_2?, changed: Int) {
        // skipped when the parameters did not change and the composer may skip
        if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
            composer.W()
        } else {
            g9.f_2.v(
                0,
                0L,
                composer,
                ne.b_2.S(R.string.calculation, composer),
                null
            )
        }
    }
}
