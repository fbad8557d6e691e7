/*
 * Declares an empty BaseViewModel subclass that only exposes its router and analytics service.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.onboarding_welcome

import analytics.AnalyticService
import common.BaseViewModel
import navigation.Router

class WelcomeViewModel(val router: Router, val analyticService: AnalyticService) : BaseViewModel()
