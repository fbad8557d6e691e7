/*
 * A ViewModel whose only state is an analytics tracker, exposed as a plain Java field.
 */
package pro.obnedor.storage.ui.onboarding.welcome

import analytics.AnalyticsTracker as AnalyticService
import androidx.lifecycle.ViewModel

class WelcomeViewModel(
    @JvmField val analyticService: AnalyticService,
) : ViewModel()
