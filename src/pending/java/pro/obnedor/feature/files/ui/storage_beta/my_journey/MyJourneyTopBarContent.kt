/*
 * Fills a top bar row with an info button. Its click runs a JourneyCallback built from onBack and
 * onInfo, and it is handed to g9.f_2.w along with the shared infoButtonContent.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import callbacks.JourneyCallback
import androidx.compose.foundation.layout.RowScope as x1_2
import e1.t_2

class MyJourneyTopBarContent(
    private val modifier: s1.p_2,
    private val onBack: Function1<*, *>,
    private val onInfo: Function1<*, *>,
) : Function3<x1_2, e1.o_2, Int, Unit> {

    override fun invoke(scope: x1_2, composer: e1.o_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            val composerImpl = composer as t_2
            composerImpl.c0(-208802004)
            // Both g calls always run because or does not short-circuit. The callback is rebuilt
            // only when either call returns true or Q returns the e1.n_2.a instance; otherwise the
            // stored one is reused.
            val callbacksChanged = composerImpl.g(onBack) or composerImpl.g(onInfo)
            var infoClick = composerImpl.Q()
            if (callbacksChanged || infoClick === e1.n_2.a) {
                infoClick = JourneyCallback(onBack, onInfo, 20)
                composerImpl.n0(infoClick)
            }
            val onInfoClick = infoClick as () -> Unit
            composerImpl.q(false)
            val content = MyJourneySingletons.infoButtonContent
            g9.f_2.w(modifier, true, onInfoClick, content, composerImpl, 3120, 0)
        }
    }
}
