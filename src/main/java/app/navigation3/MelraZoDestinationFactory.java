/*
 * Maps a fixed integer, set when the object is built, to one destination serializer, returned
 * through Kotlin's no-argument Function0 so the caller decides when the lookup runs. The
 * constructor only stores the selector, and invoke() does all the work in a single switch, with no
 * state shared between instances. MelraZoDestinations entries are reached through each
 * destination's INSTANCE object, while FilesDestinations entries come from a static
 * createSerializer() call.
 */
package app.navigation3;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;
import pro.obnedor.core.navigation.destinations.FilesDestinations;

/**
 * Builds a navigation destination picked by selector. Values 0 to 19 come from
 * MelraZoDestinations, and 20 and above come from FilesDestinations. Each invoke calls
 * create() again; nothing is cached here.
 */
public final class MelraZoDestinationFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for the instance's life and read on every invoke(). Only 0 to 28 have their own case,
     * and any other value, negative ones included, falls to the default branch.
     */
    public final int selector;

    public MelraZoDestinationFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 6, for example, lands on PrireNo, while selector 40 or -1 both land on
        // StorageBetaQuests in the default branch, so an out-of-range value yields a destination
        // rather than an error.
        switch (this.selector) {
            case 0:
                // Cases 0 to 19 share one shape: the destination's INSTANCE supplies its
                // serializer, and the result leaves as a plain Object, so a caller that needs its
                // real type must cast it.
                return MelraZoDestinations.AboutWeeklyTask.INSTANCE.serializer();
            case 1:
                return MelraZoDestinations.BatteryShop.INSTANCE.serializer();
            case 2:
                return MelraZoDestinations.DailyStreak.INSTANCE.serializer();
            case 3:
                return MelraZoDestinations.Education.INSTANCE.serializer();
            case 4:
                return MelraZoDestinations.Eligibility.INSTANCE.serializer();
            case 5:
                return MelraZoDestinations.EverywhereTasks.INSTANCE.serializer();
            case 6:
                return MelraZoDestinations.PrireNo.INSTANCE.serializer();
            case 7:
                return MelraZoDestinations.LearnTasks.INSTANCE.serializer();
            case 8:
                return MelraZoDestinations.LegendaryTasks.INSTANCE.serializer();
            case 9:
                return MelraZoDestinations.MyStats.INSTANCE.serializer();
            case 10:
                return MelraZoDestinations.Notifications.INSTANCE.serializer();
            case 11:
                return MelraZoDestinations.NotificationsSettings.INSTANCE.serializer();
            case 12:
                return MelraZoDestinations.Referral.INSTANCE.serializer();
            case 13:
                return MelraZoDestinations.ShareTasks.INSTANCE.serializer();
            case 14:
                return MelraZoDestinations.SocialTasks.INSTANCE.serializer();
            case 15:
                return MelraZoDestinations.Store.INSTANCE.serializer();
            case 16:
                return MelraZoDestinations.Tasks.INSTANCE.serializer();
            case 17:
                return MelraZoDestinations.Wallet.INSTANCE.serializer();
            case 18:
                return MelraZoDestinations.Watcher.INSTANCE.serializer();
            case 19:
                return MelraZoDestinations.WnMap.INSTANCE.serializer();
            // From here on, destinations come from FilesDestinations rather than
            // MelraZoDestinations.
            case 20:
                return FilesDestinations.FileOnboarding.createSerializer();
            case 21:
                return FilesDestinations.Files.createSerializer();
            case 22:
                return FilesDestinations.MyJourney.createSerializer();
            case 23:
                return FilesDestinations.Search.createSerializer();
            case 24:
                return FilesDestinations.StorageBetaAwards.createSerializer();
            case 25:
                return FilesDestinations.StorageBetaMyJourney.createSerializer();
            case 26:
                return FilesDestinations.StorageBetaMyJourneyMap.createSerializer();
            case 27:
                return FilesDestinations.StorageBetaOnboarding.createSerializer();
            case 28:
                return FilesDestinations.StorageBetaOnboardingJourney.createSerializer();
            // Catches every selector other than 0 to 28, so a new destination needs its own case
            // above this line; leaving it out would quietly return StorageBetaQuests instead.
            default:
                return FilesDestinations.StorageBetaQuests.createSerializer();
        }
    }
}
