package pro.obnedor.storage.ui.onboarding.welcome

import analytics.AnalyticService
import base.ViewModel

class WelcomeViewModel(
    @JvmField val analyticService: AnalyticService,
) : ViewModel()
