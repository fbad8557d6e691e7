/*
 * Sends app events through AnalyticsEventTracker and reads what MyTracker recorded. Events go out
 * under their own names, with numeric params turned into strings and a null map when there are no
 * params. SelectItem names the plan amount only for a known plan. WnInviteFriends is the only
 * event here copied to the app bridge's tracker. An event with no name sends nothing at all.
 */
package pro.obnedor.storage.data.repository

import analytics.InviteFriendsSource
import analytics.SignUp
import analytics.WnInviteFriends
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.events.ChargeNode
import app.events.OnInviteFriends
import app.events.SelectItem
import app.events.TaskStart
import events.AnalyticsEvent
import com.my.tracker.MyTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.util.getAppBridge

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventTrackerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val tracker = AnalyticsEventTracker(context)

    /**
     * The last recorded event as a name and params pair. The params are null for events sent
     * without any.
     */
    private fun last() = MyTracker.getTrackedEvents().last().let { it.key to it.value }

    @Test
    fun eventsReachMyTrackerUnderTheirNamesWithStringParams() {
        tracker.trackEvent(SignUp())
        assertEquals("sign_up" to null, last())
        tracker.trackEvent(ChargeNode(3, 7))
        // ChargeNode(3, 7) becomes level "3" and referralsCount "7": the ints arrive as strings.
        assertEquals("wn_charge_node" to mapOf("level" to "3", "referralsCount" to "7"), last())
        tracker.trackEvent(TaskStart("quiz"))
        // The task type goes into the name, wn_start_ followed by quiz, and no params are sent.
        assertEquals("wn_start_quiz" to null, last())
    }

    @Test
    fun planAmountsOutsideTheKnownPlansAreUnknown() {
        tracker.trackEvent(SelectItem(500))
        // 500 is a known plan amount and 300 is not, so 300 falls back to plan_amount_unknown.
        assertEquals("plan_amount_500", last().first)
        tracker.trackEvent(SelectItem(300))
        assertEquals("plan_amount_unknown", last().first)
    }

    @Test
    fun onlyWnInviteFriendsGoesToTheBridgeAndUnnamedEventsAreNotSent() {
        // The bridge's own list, counted before and after to see whether an event reached it.
        val bridged = getAppBridge(context)!!.tracker.tracked
        val before = bridged.size
        tracker.trackEvent(OnInviteFriends(InviteFriendsSource.REF_SCREEN))
        assertEquals("wn_invite_friends" to mapOf("from" to "ref_screen"), last())
        // OnInviteFriends shares the wn_invite_friends name with params, but it does not reach the
        // bridge.
        assertEquals(before, bridged.size)
        tracker.trackEvent(WnInviteFriends())
        assertEquals("wn_invite_friends" to null, bridged.last())
        val sent = MyTracker.getTrackedEvents().size
        // An anonymous AnalyticsEvent subclass carries no name, so the recorded count must stay
        // the same.
        tracker.trackEvent(object : AnalyticsEvent() {})
        assertEquals(sent, MyTracker.getTrackedEvents().size)
    }
}
