package app.navigation3;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;
import pro.obnedor.core.navigation.destinations.FilesDestinations;

/**
 * Builds a navigation destination picked by selector. Values 0 to 19 come from
 * MelraZoDestinations, and 20 and above come from FilesDestinations. Each invoke calls
 * create() again; nothing is cached here.
 */
public final class MelraZoDestinationFactory implements pi.a_2 {
    public final int selector;

    /**
     * Selectors are positional, so reordering the cases changes which screen an existing selector
     * opens.
     */
    public MelraZoDestinationFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MelraZoDestinations.AboutWeeklyTask.create();
            case 1:
                return MelraZoDestinations.BatteryShop.create();
            case 2:
                return MelraZoDestinations.DailyStreak.create();
            case 3:
                return MelraZoDestinations.Education.create();
            case 4:
                return MelraZoDestinations.Eligibility.create();
            case 5:
                return MelraZoDestinations.EverywhereTasks.create();
            case 6:
                return MelraZoDestinations.PrireNo.create();
            case 7:
                return MelraZoDestinations.LearnTasks.create();
            case 8:
                return MelraZoDestinations.LegendaryTasks.create();
            case 9:
                return MelraZoDestinations.MyStats.create();
            case 10:
                return MelraZoDestinations.Notifications.create();
            case 11:
                return MelraZoDestinations.NotificationsSettings.create();
            case 12:
                return MelraZoDestinations.Referral.create();
            case 13:
                return MelraZoDestinations.ShareTasks.create();
            case 14:
                return MelraZoDestinations.SocialTasks.create();
            case 15:
                return MelraZoDestinations.Store.create();
            case 16:
                return MelraZoDestinations.Tasks.create();
            case 17:
                return MelraZoDestinations.Wallet.create();
            case 18:
                return MelraZoDestinations.Watcher.create();
            case 19:
                return MelraZoDestinations.WnMap.create();
            // From here on, destinations come from FilesDestinations rather than
            // MelraZoDestinations.
            case 20:
                return FilesDestinations.FileOnboarding.create();
            case 21:
                return FilesDestinations.Files.create();
            case 22:
                return FilesDestinations.MyJourney.create();
            case 23:
                return FilesDestinations.Search.create();
            case 24:
                return FilesDestinations.StorageBetaAwards.create();
            case 25:
                return FilesDestinations.StorageBetaMyJourney.create();
            case 26:
                return FilesDestinations.StorageBetaMyJourneyMap.create();
            case 27:
                return FilesDestinations.StorageBetaOnboarding.create();
            case 28:
                return FilesDestinations.StorageBetaOnboardingJourney.create();
            // Any selector above 28, and any negative one, opens StorageBetaQuests instead of
            // failing.
            default:
                return FilesDestinations.StorageBetaQuests.create();
        }
    }
}
