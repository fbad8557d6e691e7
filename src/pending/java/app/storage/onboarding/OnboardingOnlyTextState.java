/*
 * Onboarding step content that shows only text: its title resource is fixed, so only the list of
 * items varies between instances.
 */
package app.storage.onboarding;

import java.util.List;

import pro.obnedor.storage.R;

public final class OnboardingOnlyTextState extends StepContent {
    public final List items;

    public OnboardingOnlyTextState(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingOnlyTextState) {
            OnboardingOnlyTextState onboardingOnlyTextState = (OnboardingOnlyTextState) obj;
            // Equality depends on items alone because the title is the same for every instance.
            if (this.items.equals(onboardingOnlyTextState.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is items.hashCode() plus 31 times the fixed title id, so equal item lists
        // always hash alike.
        return this.items.hashCode() + (Integer.hashCode(R.string.storage_beta_onboarding_title_step_2) * 31);
    }

    @Override
    public final String toString() {
        return "StorageOnboardingOnlyTextState(titleRes=2131821630, textRes=" + this.items + ")";
    }
}
