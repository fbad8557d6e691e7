package app.main

import e1.t_2
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations

class BuyTbyPersonalPlanScreen(
    val provider: u7.j
) : (e1.o_2, Int) -> Unit {
    override operator fun invoke(composer: e1.o_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            // The result is cast to PersonalPlan, so any other destination type from provider
            // throws ClassCastException.
            val personalPlan = bd.h_2.N(
                provider,
                BuyTbyByFiatDestinations.PersonalPlan::class
            ) as BuyTbyByFiatDestinations.PersonalPlan
            bq.f_2.a(null, personalPlan.gb, composer, 0)
        }
    }
}
