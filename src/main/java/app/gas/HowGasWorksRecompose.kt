/*
 * Function objects the How Gas Works screen hands to Compose so a composable can run again with
 * the values it captured. Each stores its composable's arguments and flags. When invoked, it calls
 * the matching HowGasWorksKt function with the lowest flag bit set; BackButtonLambda instead emits
 * the shared BackButton.
 */
package app.gas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import appbar.BackButton

// Recompose scopes' blocks and the back arrow of How Gas Works (absent in the first commit;
// written from HowGasWorksKt's calls). Each runs its composable again with the arguments it
// captured.

/** StatRow again. */
class StatRowRecompose(val title: String, val value: String, val unit: String, val isHighlighted: Boolean, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = HowGasWorksKt.StatRow(title, value, unit, isHighlighted, composer, changed or 1)
}

/** HowGasWorksScreen again. */
class HowGasWorksScreenRecompose(val onBack: () -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = HowGasWorksKt.HowGasWorksScreen(onBack, composer, changed or 1)
}

/** HowGasWorksContent again, with the same defaults. */
class HowGasWorksContentRecompose(val onBack: () -> Unit, val changed: Int, val defaults: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * HowGasWorksContent takes its flags first and onBack last; defaults passes through unchanged,
     * so parameters left out keep their defaults.
     */
    override fun invoke(composer: Composer, force: Int) = HowGasWorksKt.HowGasWorksContent(changed or 1, defaults, composer, onBack)
}

/** A composable of one modifier again, chosen by [kind]; 1: NoticeBanner. */
class ModifierRecompose(val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Kinds other than 1 emit nothing.
            1 -> HowGasWorksKt.NoticeBanner(modifier, composer, changed or 1)
        }
    }
}

/** The top bar's back arrow that runs [onBack], chosen by [kind]; 0: How Gas Works. */
class BackButtonLambda(val kind: Int, val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags ending in binary 10 with a skipping composer keep the existing group; kind is not
        // checked, so every kind shows the back arrow.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { BackButton(onBack) }
        }
    }
}
