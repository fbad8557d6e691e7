/*
 * Supplies three composable content lambdas, chosen by kind, each called with a scope receiver,
 * the Composer and a changed bit mask. Kind 0 draws a divider along the bottom centre of a box.
 * Kind 1 emits nothing. Kind 2 adds a spacer as tall as the current StorageBarState's tallest
 * height. Each branch checks the mask first, so an unchanged call can skip to the end of its group
 * when the composer is skipping. The companion holds one shared instance per kind.
 */
package pro.obnedor.feature.files.ui.search

import androidx.compose.foundation.layout.BoxScope as t_2
import androidx.compose.runtime.ProvidableCompositionLocal as a3_2
import androidx.compose.runtime.ProvidableCompositionLocal as f0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.ui.Modifier.Companion as m_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.main.compose
import app.theme.MelraZoColors
import app.theme.ShapeDefaults

@Suppress("unused", "NAME_SHADOWING", "UnusedEquals")
class SearchContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val `$this$SearchTopBar` = p1 as t_2
                val content = p2 as o_2
                var `$changed` = (p3 as Number).toInt()

                // Records whether the receiver changed when the caller left it open
                if ((`$changed` and 0b0110) == 0) {
                    // When neither receiver bit is set, asks the composer: a changed receiver adds
                    // 0b0100 and an unchanged one adds 0b0010, so for example a mask of 16 becomes
                    // 18 and can then pass the skip test.
                    `$changed` = `$changed` or if (content.changed(`$this$SearchTopBar`)) 0b0100 else 0b0010
                }

                // Skips the content when nothing changed and recomposition may be skipped
                if ((`$changed` and 0x13) == 18 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    // The BoxScope receiver pins the divider to the bottom centre of the enclosing
                    // box.
                    val modifier = with(`$this$SearchTopBar`) { m_2.align(Alignment.BottomCenter) }
                    val local: a3_2<*> = ShapeDefaults.cardShapes
                    // Draws a 1 dp divider in the pressed colour, taken from the current value of
                    // that local, which must be a MelraZoColors or the cast throws.
                    content.compose { HorizontalDivider(modifier, 1.dp, Color((local.current as MelraZoColors).getPressed().toULong())) }
                }
                return
            }

            1 -> {
                val `$this$ContentItem` = p1 as androidx.compose.foundation.layout.RowScope
                val content = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                // Skipping is allowed when bit 0x10 is set and bit 0x01 is clear; whether it skips
                // or not, this branch emits no content.
                if ((`$changed` and 0x11) == 16) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }

            else -> {
                val `$this$item` = p1 as LazyItemScope
                val content = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                if ((`$changed` and 0x11) == 16 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    val local: f0_2<*> = nn.StorageBarStateLocal.local
                    val composer = content
                    // Reads the current StorageBarState and unwraps tallestHeight to its raw dp
                    // number, so the spacer matches it, for example 48.dp gives 48f and becomes
                    // 48.dp again.
                    val height = ((composer.compose { local.current } as nn.StorageBarState).tallestHeight.value as Dp).value
                    composer.compose { Spacer(m_2.height(height.dp)) }
                }
                return
            }
        }

    }

    companion object {
        /**
         * Shared instances, one per kind, so callers reuse the same lambda objects.
         */
        val SEARCH_TOP_BAR = SearchContentLambda(0)

        val CONTENT_ITEM = SearchContentLambda(1)

        val ITEM = SearchContentLambda(2)
    }
}
