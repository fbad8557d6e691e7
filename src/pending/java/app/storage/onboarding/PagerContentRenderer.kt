package app.storage.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/** HorizontalPager page content; forwards the page and the changed flags to the step content. */
class PagerContentRenderer(val effects: OnboardingVariant, val fg: Int): Function4<PagerScope,
    Int, Composer, Int, Unit> {
  override operator fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
    // The shift drops the scope's three flag bits, and 0xe keeps the page's bits. Example: 0x7F
    // gives 0xE.
    OnboardingStepContent(p2, effects, fg, p3, (p4 shr 3) and 0xe)
  }
}
