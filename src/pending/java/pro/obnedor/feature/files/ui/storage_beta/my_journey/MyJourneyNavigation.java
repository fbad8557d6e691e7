package pro.obnedor.feature.files.ui.storage_beta.my_journey;

import analytics.OnboardingType;
import app.events.StorageEvviTorMapOnboarding;
import analytics.StorageBetaJourneyMapOpened;

import app.coroutines2.i0_2;

import pro.obnedor.core.navigation.destinations.FilesDestinations;

/**
 * Both variants behave the same. navigate receives events, while navigateTo receives destinations.
 */
public final class MyJourneyNavigation implements pi.a_2 {

    public final int variant;
    public final MyJourneyLoadedState state;
    public final pi.c_2 navigate;
    public final pi.c_2 navigateTo;

    public MyJourneyNavigation(MyJourneyLoadedState myJourneyLoadedState, pi.c_2 navigate, pi.c_2 navigateTo, int variant) {
        this.variant = variant;
        this.state = myJourneyLoadedState;
        this.navigate = navigate;
        this.navigateTo = navigateTo;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        i0_2 unitObject = i0_2.a;
        DismissAllEvent dismissAllEvent = DismissAllEvent.INSTANCE;
        StorageBetaJourneyMapOpened mapOpenedEvent = StorageBetaJourneyMapOpened.INSTANCE;
        pi.c_2 function12 = this.navigateTo;
        pi.c_2 function1 = this.navigate;
        MyJourneyLoadedState myJourneyLoadedState = this.state;
        switch (i) {
            case 0:
                // First visit: open the map and the onboarding on top of it
                if (!myJourneyLoadedState.onboardingShowed) {
                    OnboardingType[] onboardingTypes = OnboardingType.values();
                    StorageEvviTorMapOnboarding analyticEvent = new StorageEvviTorMapOnboarding("first");
                    // All events go to navigate before any destination is opened. The onboarding
                    // event carries the literal source "first".
                    function1.invoke(new OnAnalyticEvent(analyticEvent));
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    // The dismiss-all event is sent only on this first-visit path, after both
                    // analytic events.
                    function1.invoke(dismissAllEvent);
                    // Swapping these two calls would reverse which destination is opened last.
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                    function12.invoke(FilesDestinations.StorageBetaOnboardingJourney.INSTANCE);
                } else {
                    // A returning visit only logs the map-opened event and opens the map, with no
                    // onboarding event and no dismissal.
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                }
                return unitObject;
            // Identical to variant 0; keep the two branches in step.
            default:
                if (!myJourneyLoadedState.onboardingShowed) {
                    OnboardingType[] onboardingTypes2 = OnboardingType.values();
                    StorageEvviTorMapOnboarding analyticEvent2 = new StorageEvviTorMapOnboarding("first");
                    function1.invoke(new OnAnalyticEvent(analyticEvent2));
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    function1.invoke(dismissAllEvent);
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                    function12.invoke(FilesDestinations.StorageBetaOnboardingJourney.INSTANCE);
                } else {
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                }
                return unitObject;
        }
    }
}
