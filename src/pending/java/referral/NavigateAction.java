/*
 * Zero-argument callback that, when invoked, turns its classId into one or two UI actions and
 * passes each to the stored onEvent function. Most ids send a single singleton action; a few send
 * a screen action followed by an analytics or completion event, and several ids send the same
 * action as another id. Any classId above 28 or below 0 falls to the default and sends
 * OnStreakClose.
 */
package referral;

import app.events.AnalyticScreen;
import app.events.PrireNoOpenEvent;
import app.events.InviteFriendsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pro.obnedor.checker_node.ui.battery_shop.OnBatteryShopClose;
import pro.obnedor.checker_node.ui.education.OnEducation;
import pro.obnedor.checker_node.ui.eligibility.OnEligibility;
import pro.obnedor.checker_node.ui.grow_program.OnPrireNoAnalyticEvent;
import pro.obnedor.checker_node.ui.grow_program.OnPrireNoDetails;
import pro.obnedor.checker_node.ui.grow_program.OnPrireNoItem;
import pro.obnedor.checker_node.ui.grow_program.OnPrireNoOpen;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskDetails;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskDone;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskItem;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskLeave;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskOpen;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskOpenEvent;
import pro.obnedor.checker_node.ui.grow_program.client_task.OnClientTaskRefresh;
import pro.obnedor.checker_node.ui.my_stats.OnMyStats;
import pro.obnedor.checker_node.ui.notifications.main.OnOpenNotifications;
import pro.obnedor.checker_node.ui.referral.OnAnalyticEvent;
import pro.obnedor.checker_node.ui.referral.OnInviteFriends;
import pro.obnedor.checker_node.ui.referral.OnReferralLinkCopy;
import pro.obnedor.checker_node.ui.referral.OnReferralScreen;
import pro.obnedor.checker_node.ui.battery_shop.OnRetry;
import pro.obnedor.checker_node.ui.store.OnStoreBack;
import pro.obnedor.checker_node.ui.store.OnStoreRefresh;
import pro.obnedor.checker_node.ui.store.ShowStoreDialog;
import pro.obnedor.checker_node.ui.streak.OnStreakClose;
import pro.obnedor.feature.profile.ui.screens.analytics.OnAnalyticsFirstTab;
import pro.obnedor.feature.profile.ui.screens.analytics.OnAnalyticsSecondTab;

public final class NavigateAction implements Function0 {
   // Selects which action this instance sends to the callback.
   public final int classId;
   /**
    * Receives every action; it is called once or twice per invoke and its return value is ignored.
    */
   public final Function1 onEvent;

   public NavigateAction(int classId, Function1 onEvent) {
      this.classId = classId;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke() {
      // Each case calls onEvent directly and then breaks, so no case falls through into the next.
      switch (this.classId) {
         // Sends the invite action with true, then an analytics event tagged with the banner
         // screen; the action always goes out before its analytics event.
         case 0: {
            OnInviteFriends action = new OnInviteFriends(true);
            Function1 onEvent = this.onEvent;
            onEvent.invoke(action);
            onEvent.invoke(new OnAnalyticEvent(new InviteFriendsEvent(AnalyticScreen.REFERRAL_PROGRAM_SCREEN_BANNER)));
            break;
         }
         case 1:
            // Sends the singleton OnReferralScreen with no analytics event.
            this.onEvent.invoke(OnReferralScreen.INSTANCE);
            break;
         // Same pair as case 0, but the analytics event names the metric screen instead of the
         // banner.
         case 2: {
            OnInviteFriends action = new OnInviteFriends(true);
            Function1 onEvent = this.onEvent;
            onEvent.invoke(action);
            onEvent.invoke(new OnAnalyticEvent(new InviteFriendsEvent(AnalyticScreen.REFERRAL_PROGRAM_SCREEN_METRIC)));
            break;
         }
         case 3:
            this.onEvent.invoke(OnAnalyticsFirstTab.INSTANCE);
            break;
         case 4:
            this.onEvent.invoke(OnAnalyticsSecondTab.INSTANCE);
            break;
         case 5:
            this.onEvent.invoke(OnBatteryShopClose.INSTANCE);
            break;
         case 6:
            this.onEvent.invoke(OnEducation.INSTANCE);
            break;
         case 7:
            this.onEvent.invoke(OnEligibility.INSTANCE);
            break;
         case 8:
            this.onEvent.invoke(OnPrireNoItem.INSTANCE);
            break;
         case 9:
            this.onEvent.invoke(OnPrireNoDetails.INSTANCE);
            break;
         // The open action is dispatched first, then the matching analytics event wrapping
         // PrireNoOpenEvent.
         case 10: {
            OnPrireNoOpen action = OnPrireNoOpen.INSTANCE;
            Function1 onEvent = this.onEvent;
            onEvent.invoke(action);
            onEvent.invoke(new OnPrireNoAnalyticEvent(PrireNoOpenEvent.INSTANCE));
            break;
         }
         // Sends the same OnPrireNoItem action as case 8.
         case 11:
            this.onEvent.invoke(OnPrireNoItem.INSTANCE);
            break;
         case 12:
            // Cases 12, 16 and 18 all start with OnClientTaskRefresh; only 16 follows it with a
            // second event.
            this.onEvent.invoke(OnClientTaskRefresh.INSTANCE);
            break;
         case 13:
            this.onEvent.invoke(OnClientTaskItem.INSTANCE);
            break;
         case 14:
            this.onEvent.invoke(OnClientTaskDetails.INSTANCE);
            break;
         case 15:
            this.onEvent.invoke(OnClientTaskLeave.INSTANCE);
            break;
         // Refreshes first, then reports completion with OnClientTaskDone.
         case 16: {
            OnClientTaskRefresh action = OnClientTaskRefresh.INSTANCE;
            Function1 onEvent = this.onEvent;
            onEvent.invoke(action);
            onEvent.invoke(OnClientTaskDone.INSTANCE);
            break;
         }
         // Dispatches the open action, then a freshly built OnClientTaskOpenEvent, so each call
         // gets a new event object.
         case 17: {
            OnClientTaskOpen action = OnClientTaskOpen.INSTANCE;
            Function1 onEvent = this.onEvent;
            onEvent.invoke(action);
            onEvent.invoke(new OnClientTaskOpenEvent());
            break;
         }
         case 18:
            this.onEvent.invoke(OnClientTaskRefresh.INSTANCE);
            break;
         case 19:
            // Cases 19 and 20 both send OnMyStats.
            this.onEvent.invoke(OnMyStats.INSTANCE);
            break;
         case 20:
            this.onEvent.invoke(OnMyStats.INSTANCE);
            break;
         case 21:
            this.onEvent.invoke(OnOpenNotifications.INSTANCE);
            break;
         case 22:
            // Cases 22 and 25 both send OnRetry.
            this.onEvent.invoke(OnRetry.INSTANCE);
            break;
         // Unlike cases 0 and 2, the invite action here is built with false and no analytics event
         // follows.
         case 23: {
            OnInviteFriends action = new OnInviteFriends(false);
            this.onEvent.invoke(action);
            break;
         }
         case 24:
            this.onEvent.invoke(OnReferralLinkCopy.INSTANCE);
            break;
         case 25:
            this.onEvent.invoke(OnRetry.INSTANCE);
            break;
         case 26:
            this.onEvent.invoke(OnStoreBack.INSTANCE);
            break;
         case 27: {
            // Builds the store dialog action with false and sends it alone.
            ShowStoreDialog action = new ShowStoreDialog(false);
            this.onEvent.invoke(action);
            break;
         }
         case 28:
            this.onEvent.invoke(OnStoreRefresh.INSTANCE);
            break;
         // Catches every id not listed, including 29 and negative values, and sends OnStreakClose.
         default:
            this.onEvent.invoke(OnStreakClose.INSTANCE);
            break;
      }

      // Returns Unit so the class satisfies Function0, whose invoke must return an object.
      return Unit.INSTANCE;
   }
}
