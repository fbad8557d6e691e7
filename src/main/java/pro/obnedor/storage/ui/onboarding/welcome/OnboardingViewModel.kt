/*
 * Declares an ObservableStore whose only member is the analytics tracker passed in.
 */
package pro.obnedor.storage.ui.onboarding.welcome

import analytics.AnalyticsTracker as OnboardingAnalyticService
import app.content.ObservableStore

class OnboardingViewModel(
    val analyticService: OnboardingAnalyticService
) : ObservableStore()
