/*
 * Stateless onboarding_viewed event shared through INSTANCE; it adds no parameters, so getParams
 * stays null.
 */
package app.events2;

public final class EventOnboardingViewed extends Event {

    public static final EventOnboardingViewed INSTANCE = new EventOnboardingViewed();

    @Override
    public final String getName() {
        return "onboarding_viewed";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventOnboardingViewed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal under equals, so one constant hash serves them all.
        return 2018408733;
    }

    @Override
    public final String toString() {
        return "EventOnboardingViewed";
    }
}
