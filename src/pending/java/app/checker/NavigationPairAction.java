/*
 * Runs one of twenty-one fixed groups of callback calls, chosen by the index given at
 * construction. Each group hands a navigation destination to one of the two stored functions and
 * an event object to the other. Which function gets the destination changes from case to case, so
 * both functions must accept every value their instance's index can send. The index is the only
 * state and never changes, so repeated invocations repeat the same calls in the same order, each
 * ending by returning the shared UnitObject instance.
 */
package app.checker;

import app.coroutines2.UnitObject;

import app.events.AboutViewed;
import app.events.BatteryShopViewed;
import app.events.DailyStreakViewed;
import app.events.EducationShown;
import app.events.EducationViewed;
import app.events.EligibilityViewed;
import app.events.MyStatsViewed;
import app.events.NotificationsViewed;
import app.events.ReferralShown;
import app.events.ReferralViewed;
import app.events.StorageBetaAwardsViewed;
import app.events.StorageEvviTorMapOnboarding;
import app.events.StorageBetaPreOnboarding;
import app.events.StorageBetaQuestsViewed;
import app.events.StorageBetaStoreViewed;
import app.events.TasksScreenViewed;
import app.events.TasksViewed;
import app.events.WalletViewed;

import app.coroutines.Function0;

import app.coroutines.Function1;

import pro.obnedor.checker_node.ui.eligibility.OnAnalyticEvent;

import pro.obnedor.checker_node.ui.tasks.TasksHome;

import pro.obnedor.checker_node.ui.watcher.AnalyticEvent;

import pro.obnedor.checker_node.ui.watcher.StoreOpened;

import pro.obnedor.checker_node.ui.watcher.WatcherClosed;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import pro.obnedor.core.navigation.destinations.FilesDestinations;

public final class NavigationPairAction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases; 20, negatives and every
     * larger value take the default storage-beta onboarding branch.
     */
    public final int index;
    /**
     * This is the first constructor argument. It receives destinations in cases 0, 4, 5, 9 to 12
     * and 14 to 16, and event objects in the remaining cases, so its name does not say which kind
     * it gets.
     */
    public final Function1 navigator;
    /**
     * This is the second constructor argument. It receives the other value of each pair, for
     * example the ReferralViewed event in case 0 and the Tasks destination in case 2.
     */
    public final Function1 secondaryNavigator;

    /**
     * Arguments arrive as (navigator, secondaryNavigator, index), unlike NavigationRoute's (index,
     * navigator). Swapping the two functions swaps which one receives each value.
     */
    public NavigationPairAction(Function1 function1, Function1 function12, int i) {
        this.index = i;
        this.navigator = function1;
        this.secondaryNavigator = function12;
    }

    @Override // app.coroutines.Function0
    public final Object invoke() {
        int i = this.index;
        UnitObject unitObject = UnitObject.INSTANCE;
        // The locals are named the other way round from the fields: function1 holds
        // secondaryNavigator and function12 holds navigator. Read every case with that mapping.
        Function1 function1 = this.secondaryNavigator;
        Function1 function12 = this.navigator;
        switch (i) {
            // Cases 0 and 4 both send Referral to navigator but pair it with different events.
            // This case uses the watcher AnalyticEvent with ReferralViewed; case 4 uses the
            // grow_program OnAnalyticEvent with ReferralShown.
            case 0:
                function12.invoke(MelraZoDestinations.Referral.INSTANCE);
                function1.invoke(new AnalyticEvent(ReferralViewed.INSTANCE));
                break;
            case 1:
                // The storage-beta cases (1, 17, 18, 19 and default) wrap their event in the
                // my_journey OnAnalyticEvent rather than the watcher AnalyticEvent. Only this case
                // and the default build a new event from the string "tooltip"; the others pass
                // singleton events.
                pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent onAnalyticEvent = new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent(new StorageEvviTorMapOnboarding("tooltip"));
                function12.invoke(onAnalyticEvent);
                function1.invoke(FilesDestinations.StorageBetaOnboardingJourney.INSTANCE);
                break;
            // This is the only case with three calls. Navigator gets TasksViewed first and
            // WatcherClosed last, with the Tasks destination going to secondaryNavigator in
            // between. Case 13 sends the same destination with TasksScreenViewed and no
            // WatcherClosed.
            case 2:
                function12.invoke(new AnalyticEvent(TasksViewed.INSTANCE));
                function1.invoke(MelraZoDestinations.Tasks.INSTANCE);
                function12.invoke(WatcherClosed.INSTANCE);
                break;
            case 3:
                function12.invoke(new AnalyticEvent(BatteryShopViewed.INSTANCE));
                function1.invoke(MelraZoDestinations.BatteryShop.INSTANCE);
                break;
            case 4:
                function12.invoke(MelraZoDestinations.Referral.INSTANCE);
                function1.invoke(new pro.obnedor.checker_node.ui.grow_program.OnAnalyticEvent(ReferralShown.INSTANCE));
                break;
            case 5:
                function12.invoke(MelraZoDestinations.Education.INSTANCE);
                function1.invoke(new OnAnalyticEvent(EducationShown.INSTANCE));
                break;
            // The my_stats OnAnalyticEvent is built with no argument, unlike the other event
            // wrappers in this switch.
            case 6:
                function12.invoke(new pro.obnedor.checker_node.ui.my_stats.OnAnalyticEvent());
                function1.invoke(MelraZoDestinations.WnMap.INSTANCE);
                break;
            // In cases 7 and 8 navigator gets TasksHome or StoreOpened rather than an
            // AnalyticEvent. The ShareTasks or Store destination goes to secondaryNavigator.
            case 7:
                function12.invoke(TasksHome.INSTANCE);
                function1.invoke(MelraZoDestinations.ShareTasks.INSTANCE);
                break;
            case 8:
                function12.invoke(StoreOpened.INSTANCE);
                function1.invoke(MelraZoDestinations.Store.INSTANCE);
                break;
            case 9:
                function12.invoke(MelraZoDestinations.Wallet.INSTANCE);
                function1.invoke(new AnalyticEvent(WalletViewed.INSTANCE));
                break;
            case 10:
                function12.invoke(MelraZoDestinations.DailyStreak.INSTANCE);
                function1.invoke(new AnalyticEvent(DailyStreakViewed.INSTANCE));
                break;
            case 11:
                function12.invoke(MelraZoDestinations.Notifications.INSTANCE);
                function1.invoke(new AnalyticEvent(NotificationsViewed.INSTANCE));
                break;
            case 12:
                function12.invoke(MelraZoDestinations.Eligibility.INSTANCE);
                function1.invoke(new AnalyticEvent(EligibilityViewed.INSTANCE));
                break;
            case 13:
                function12.invoke(new AnalyticEvent(TasksScreenViewed.INSTANCE));
                function1.invoke(MelraZoDestinations.Tasks.INSTANCE);
                break;
            case 14:
                function12.invoke(MelraZoDestinations.Education.INSTANCE);
                function1.invoke(new AnalyticEvent(EducationViewed.INSTANCE));
                break;
            case 15:
                function12.invoke(MelraZoDestinations.MyStats.INSTANCE);
                function1.invoke(new AnalyticEvent(MyStatsViewed.INSTANCE));
                break;
            case 16:
                function12.invoke(MelraZoDestinations.About.INSTANCE);
                function1.invoke(new AnalyticEvent(AboutViewed.INSTANCE));
                break;
            case 17:
                pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent onAnalyticEvent2 = new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent(StorageBetaQuestsViewed.INSTANCE);
                function12.invoke(onAnalyticEvent2);
                function1.invoke(FilesDestinations.StorageBetaQuests.INSTANCE);
                break;
            case 18:
                pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent onAnalyticEvent3 = new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent(StorageBetaStoreViewed.INSTANCE);
                function12.invoke(onAnalyticEvent3);
                function1.invoke(FilesDestinations.StorageBetaStore.INSTANCE);
                break;
            case 19:
                pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent onAnalyticEvent4 = new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent(StorageBetaAwardsViewed.INSTANCE);
                function12.invoke(onAnalyticEvent4);
                function1.invoke(FilesDestinations.StorageBetaAwards.INSTANCE);
                break;
            // Index 20 and any value outside 0 to 19 land here. An out-of-range index therefore
            // still navigates to StorageBetaOnboarding instead of throwing.
            default:
                pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent onAnalyticEvent5 = new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnAnalyticEvent(new StorageBetaPreOnboarding("tooltip"));
                function12.invoke(onAnalyticEvent5);
                function1.invoke(FilesDestinations.StorageBetaOnboarding.INSTANCE);
                break;
        }
        // No case computes a value; callers typed on Function0 receive the unit object.
        return unitObject;
    }
}
