package app.evvitor

import pro.obnedor.storage.R

object EvviTorTopBar : (e0.t_2, e1.o_2?, Int) -> Unit {
    override fun invoke(scope: e0.t_2, composer: e1.o_2?, changed: Int) {
        // W() runs only when changed has bit 0 clear and bit 4 set and F() holds.
        if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
            composer.W()
        } else {
            g9.f_2.v(0, 0L, composer, ne.b_2.S(R.string.my_beta_journey, composer), null)
        }
    }
}
