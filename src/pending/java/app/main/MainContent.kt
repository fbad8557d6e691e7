package app.main

import app.flow.t6_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import e1.t_2
import app.animation2.w0_2
import app.storage.widgets.q_2

class MainContent(
    val activity: MainActivity,
    val modifier: s1.p_2,
    val mode: Int
) : (e1.o_2, Int) -> Unit {
    override operator fun invoke(composer: e1.o_2, changed: Int) {
        // Any mode other than 0 wraps a new MainContent with mode 0 and passes it on, so the mode
        // 0 body always runs inside that wrapper.
        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 and F() returns true, W() runs and
                // nothing below is built.
                if ((changed and 3) == 2) {
                    val skipping = composer as t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val composerImpl = composer as t_2
                composerImpl.c0(3662705)
                var rememberedHolder = composerImpl.Q()
                val empty = e1.n_2.a
                // A new q_2 is created only when Q() returns the e1.n_2.a marker; on later passes
                // the earlier object is reused.
                if (rememberedHolder == empty) {
                    rememberedHolder = q_2()
                    composerImpl.n0(rememberedHolder)
                }
                val stateHolder = rememberedHolder as q_2
                var rememberedFlags = w0_2.j(3664279, composerImpl, false)
                if (rememberedFlags == empty) {
                    rememberedFlags = tm.a_2()
                    composerImpl.n0(rememberedFlags)
                }
                val flagHolder = rememberedFlags as tm.a_2
                composerImpl.q(false)
                composerImpl.c0(1574219183)
                val localContext = LocalContext
                val context = composerImpl.k(localContext) as Context
                val inputs = arrayOf<Any>()
                composerImpl.c0(-968567419)
                val saverContext = composerImpl.k(localContext) as Context
                composerImpl.c0(-2083765727)
                var rememberedSave = composerImpl.Q()
                if (rememberedSave == empty) {
                    rememberedSave = ol.c_2(26)
                    composerImpl.n0(rememberedSave)
                }
                val save = rememberedSave as (Any?, Any?) -> Any?
                composerImpl.q(false)
                composerImpl.c0(-2083762878)
                // Unlike save, restore is rebuilt whenever i() returns true for its Context, not
                // only on the first pass.
                val saverContextChanged = composerImpl.i(saverContext)
                var rememberedRestore = composerImpl.Q()
                if (saverContextChanged || rememberedRestore == empty) {
                    rememberedRestore = pro.obnedor.storage.ui.storage.e_2(saverContext, 1)
                    composerImpl.n0(rememberedRestore)
                }
                val restore = rememberedRestore as (Any?) -> Any?
                composerImpl.q(false)
                val saver: w0.k_2 = p1.k_2.b(restore, save)
                composerImpl.q(false)
                composerImpl.c0(1468543362)
                val contextChanged = composerImpl.i(context)
                var rememberedInit = composerImpl.Q()
                // init follows the same rule, so a changed context gives a fresh initializer.
                if (contextChanged || rememberedInit == empty) {
                    rememberedInit = cq.e_2(context, 4)
                    composerImpl.n0(rememberedInit)
                }
                val init = rememberedInit as () -> Any?
                composerImpl.q(false)
                // alertState must be a tm.f_2; any other type makes the cast throw.
                val alertState = p1.k_2.d(inputs, saver, init, composerImpl, 0) as tm.f_2
                composerImpl.q(false)
                alertState.a(0, composerImpl)
                val alertValue = tm.g_2.a.a(alertState)
                val holderValue = vm.r_2.a.a(stateHolder)
                val toastValue = vq.a_2.a.a(this.activity.toastService)
                val navigationLocal = nn.g_2.b
                // The last provided value and the t6_2 content share the same flagHolder instance.
                e1.u_2.b(
                    arrayOf(
                        alertValue,
                        holderValue,
                        toastValue,
                        navigationLocal.a(this.activity.navigationProviderStore),
                        tm.b_2.a.a(flagHolder)
                    ),
                    m1.j.c(-1744901570,
                        t6_2(
                            flagHolder,
                            this.activity,
                            this.modifier,
                            2
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                android.support.v4.media.session.a_2.d(false,
                    m1.j.c(-115489410,
                        MainContent(this.activity, this.modifier, 0),
                        composer
                    ), composer, 48)
            }
        }
    }
}
