/*
 * Provides composable slot content that passes the given content action to BackButton. The
 * two-argument invoke takes a composer and a changed mask. The three-argument invoke also takes a
 * RowScope receiver and emits the same BackButton for any kind. Each form skips to its group end
 * when the mask reports no change and the composer is skipping.
 */
package pro.obnedor.feature.files.ui.search

import androidx.compose.foundation.layout.RowScope as x1_2
import androidx.compose.runtime.Composer as o_2
import appbar.BackButton
import app.main.compose

@Suppress("unused", "NAME_SHADOWING", "UnusedEquals")
class TopBarLambda(val kind: Int, val content: () -> Unit) :
    Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit> {
    /**
     * As a navigation icon's content (composer, changed): 20, InviteFriendsContent's back arrow that
     * runs [content].
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as o_2
        // Masking with 3 and getting 2 means the second bit is set and the lowest is clear, so
        // masks of 2 or 6 may skip but 3 may not.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { BackButton(content) }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kind 0 and every other kind differ only in the receiver's name, and both draw
        // BackButton(content).
        when (kind) {
            0 -> {
                val `$this$SearchTopBar` = p1 as x1_2
                val composer = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                // Skips the button when nothing changed and recomposition may be skipped
                if ((`$changed` and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.compose { BackButton(content) }
                }
            }

            else -> {
                val `$this$TopBar` = p1 as x1_2
                val composer = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                if ((`$changed` and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.compose { BackButton(content) }
                }
            }
        }
    }
}
