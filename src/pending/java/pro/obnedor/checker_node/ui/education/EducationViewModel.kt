package pro.obnedor.checker_node.ui.education

import app.ui.dispatch.c0_2
import app.ui.dispatch.e1_2
import android.content.Context
import app.flow2.i1_2
import app.flow2.l1_2
import g5.k0_2
import app.events.d4_2
import app.events.t3_2
import app.content.b0_2
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

class EducationViewModel(
    val context: Context,
    val melraZoService: sk.b_2,
    val toastService: tq.b_2,
    val educationRepository: gk.b_2,
    val accountService: rp.a_2,
    val analyticService: d4_2,
) : b0_2() {
    init {
        c0_2.z(k0_2.h(this), null, null, EducationStartCoroutine(this, null, 0), 3)
    }

    /**
     * Starts as Loading until a load coroutine publishes Loaded or Failed.
     */
    val mutableState = i1_2.b(Loading as EducationState)

    val state = i1_2.s(mutableState, k0_2.h(this), l1_2.a, Loading as EducationState)

    fun onEvent(event: EducationEvent) {
        when (event) {
            is OnClaimReward -> {
                c0_2.z(k0_2.h(this), d, null, e1_2(this, event.value, null, 8), 2)
            }
            is DismissReward -> {
                val value = mutableState.value
                // Dismissing is ignored unless a page is loaded; only reward is cleared.
                if (value is Loaded) {
                    mutableState.k(null, value.copy(reward = null))
                }
            }
            is OpenUrl -> {
                y8.p_2.X(context, event.url, toastService)
            }
            is OnAnalyticEvent -> {
                (analyticService as AnalyticsEventTracker).track(t3_2.a)
            }
            is SetThemeEvent -> {
                // caseIndex 0 loads without first resetting the state to Loading.
                c0_2.z(k0_2.h(this), sj.d_2.T(hj.d_2.c, d), null, EducationLoadCoroutine(this, event.forceRefresh, 0), 2)
            }
            is UpdateTokenEvent -> {
                // caseIndex 1 shows Loading before reloading with a refreshed token.
                c0_2.z(k0_2.h(this), sj.d_2.T(hj.d_2.c, d), null, EducationLoadCoroutine(this, event.forceRefresh, 1), 2)
            }
        }
    }
}
