package pro.obnedor.feature.files.ui.search

import app.flow.x3_2
import e0.a2_2
import androidx.compose.foundation.layout.RowScope as t_2
import androidx.compose.runtime.ProvidableCompositionLocal as a3_2
import androidx.compose.runtime.ProvidableCompositionLocal as f0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.ui.Modifier.Companion as m_2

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
                    `$changed` = `$changed` or if ((content as e1.t_2).g(`$this$SearchTopBar`)) 0b0100 else 0b0010
                }

                // Skips the content when nothing changed and recomposition may be skipped
                if ((`$changed` and 0x13) == 18 && (content as e1.t_2).F()) {
                    content.W()
                } else {
                    val modifier = `$this$SearchTopBar`.a(m_2.b, s1.c_2.h)
                    val local: a3_2 = rn.b_2.a
                    x3_2.b(1, 48, 0, ((content as e1.t_2).k(local) as rn.a_2).g(), content, modifier)
                }
                return
            }

            1 -> {
                val `$this$ContentItem` = p1 as t_2
                val content = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                // Only the skip check runs here, so this block emits nothing whether or not it
                // skips.
                if ((`$changed` and 0x11) == 16) {
                    val composer = content as e1.t_2
                    if (composer.F()) {
                        composer.W()
                    }
                }
                return
            }

            else -> {
                val `$this$item` = p1 as g0.d_2
                val content = p2 as o_2
                val `$changed` = (p3 as Number).toInt()

                if ((`$changed` and 0x11) == 16 && (content as e1.t_2).F()) {
                    content.W()
                } else {
                    val local: f0_2 = nn.f_2.a
                    val composer = content as e1.t_2
                    // The height is read from the local on each run, so the element follows that
                    // local's current value.
                    val height = ((composer.k(local) as nn.d_2).d.value as q3.f_2).a
                    e0.e_2.h(composer, a2_2.h(m_2.b, height))
                }
                return
            }
        }

    }

    /**
     * Shared instances hold no state beyond kind, so reusing them across calls is fine.
     */
    companion object {
        val SEARCH_TOP_BAR = SearchContentLambda(0)

        val CONTENT_ITEM = SearchContentLambda(1)

        val ITEM = SearchContentLambda(2)
    }
}
