/*
 * Carries the title, body text, button label, drawable resource and click action for one banner.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import androidx.annotation.DrawableRes

data class MyJourneyBannerState(
    val title: String,
    val text: String,
    val buttonText: String,
    @DrawableRes val image: Int,
    val navigation: () -> Unit,
)
