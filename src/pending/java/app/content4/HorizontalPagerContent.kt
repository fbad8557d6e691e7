/*
 * Supplies the page content for a Compose horizontal pager. Pages 0 to 3 show the launch,
 * personalized, fragmenting and tariff slides, and any other index draws nothing.
 */
package app.content4

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

object HorizontalPagerContent : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, n: Int) {
        when (index) {
            0 -> LaunchSlide(0, composer)
            1 -> PersonalizedSlide(0, composer)
            2 -> FragmentingSlide(0, composer)
            3 -> TariffPlans(0, composer)
        }
    }
}
