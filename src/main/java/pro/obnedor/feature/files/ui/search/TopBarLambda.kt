package pro.obnedor.feature.files.ui.search

import androidx.compose.runtime.Composer
import app.main.compose
import appbar.BackButton

/**
 * Composable content of a top bar, chosen by [kind] (absent in the first commit; only the cases its
 * callers make are here). 20: the back arrow that runs [onBack] (InviteFriendsContent's bar).
 */
class TopBarLambda(val kind: Int, val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                20 -> composer.compose { BackButton(onBack) }
            }
        }
    }
}
