package pro.obnedor.checker_node.ui.referral

import app.account.AppServices
import app.flow2.CollectorAdapter

/**
 * Suspends for as long as it collects, and returns only when the profile errors flow completes.
 */
internal suspend fun ReferralViewModel.collectProfileErrors() {
    (this@collectProfileErrors.melraZoService as AppServices).profileService.errors.collect(CollectorAdapter(ReferralErrorHandler(this@collectProfileErrors, 0), 1))
}


/**
 * Works like the profile collector but for alert errors, passing 1 to ReferralErrorHandler instead
 * of 0.
 */
internal suspend fun ReferralViewModel.collectAlertErrors() {
    (this@collectAlertErrors.melraZoService as AppServices).alertService.errors.collect(CollectorAdapter(ReferralErrorHandler(this@collectAlertErrors, 1), 1))
}
