/*
 * Runs the tap action that opens the journey map, picking a first-visit path or a plain path from
 * the loaded state's onboarding flag. Screen events go out through navigate and destinations
 * through navigateTo, and invoke returns Unit. The variant selects a switch branch, but both
 * branches run the same steps.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

import analytics.OnboardingType;
import app.events.StorageEvviTorMapOnboarding;
import analytics.StorageBetaJourneyMapOpened;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pro.obnedor.core.navigation.destinations.FilesDestinations;

public final class MyJourneyNavigation implements Function0 {

    public final int variant;
    public final MyJourneyLoadedState state;
    /**
     * Receives events only: OnAnalyticEvent wrappers and DismissAllEvent, never destinations.
     */
    public final Function1 navigate;
    /**
     * Receives FilesDestinations objects, called once per destination in order, so the call order
     * sets which destination is requested last.
     */
    public final Function1 navigateTo;

    /**
     * The parameter order differs from the field order: state, navigate, navigateTo, then variant.
     */
    public MyJourneyNavigation(MyJourneyLoadedState myJourneyLoadedState, Function1 navigate, Function1 navigateTo, int variant) {
        this.variant = variant;
        this.state = myJourneyLoadedState;
        this.navigate = navigate;
        this.navigateTo = navigateTo;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unitObject = Unit.INSTANCE;
        DismissAllEvent dismissAllEvent = DismissAllEvent.INSTANCE;
        StorageBetaJourneyMapOpened mapOpenedEvent = StorageBetaJourneyMapOpened.INSTANCE;
        Function1 function12 = this.navigateTo;
        Function1 function1 = this.navigate;
        MyJourneyLoadedState myJourneyLoadedState = this.state;
        switch (i) {
            // Example, onboarding not yet shown: navigate receives the StorageEvviTorMapOnboarding
            // "first" event, then the map-opened event, then DismissAllEvent. Only after those
            // does navigateTo receive the map and then the onboarding destination.
            case 0:
                // First visit: open the map and the onboarding on top of it
                if (!myJourneyLoadedState.getStorageEvviTorOnboardingShowed()) {
                    OnboardingType[] onboardingTypes = OnboardingType.values();
                    StorageEvviTorMapOnboarding analyticEvent = new StorageEvviTorMapOnboarding("first");
                    function1.invoke(new OnAnalyticEvent(analyticEvent));
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    function1.invoke(dismissAllEvent);
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                    function12.invoke(FilesDestinations.StorageBetaOnboardingJourney.INSTANCE);
                } else {
                    // Onboarding already shown: only the map-opened event and the map destination
                    // are sent, with no DismissAllEvent beforehand.
                    function1.invoke(new OnAnalyticEvent(mapOpenedEvent));
                    function12.invoke(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE);
                }
                return unitObject;
            default:
                // Makes the same decision and calls as case 0, from the same flag on state.
                if (!myJourneyLoadedState.getStorageEvviTorOnboardingShowed()) {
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
