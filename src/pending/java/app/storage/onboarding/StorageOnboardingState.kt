/*
 * Holds resource ids for an onboarding step with an image. Only subtitleRes may be null.
 */
package app.storage.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StorageOnboardingWithImageState(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int?,
    @DrawableRes val imageRes: Int,
    @StringRes val textRes: Int,
) : StepContent()
