/*
 * Each collector suspends while its service's error flow runs, passing every non-null error to
 * ReferralErrorHandler, tagged 0 for profile errors and 1 for alert errors.
 */
package pro.obnedor.checker_node.ui.referral

import app.account.AppServices
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ReferralViewModel.collectProfileErrors() {
    (this@collectProfileErrors.melraZoService as AppServices).profileService.errors.filterNotNull().collect(ReferralErrorHandler(this@collectProfileErrors, 0))
}


internal suspend fun ReferralViewModel.collectAlertErrors() {
    (this@collectAlertErrors.melraZoService as AppServices).alertService.errors.filterNotNull().collect(ReferralErrorHandler(this@collectAlertErrors, 1))
}
