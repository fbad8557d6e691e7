/*
 * Renders a composable block inside a padded box and supplies the tint colour and a resolved text
 * style to it. invoke casts its first argument to ComposerImpl and its second to an Int of flags,
 * then asks impl.T whether to proceed. If impl.T agrees, it builds the modifier and box measure
 * and runs g0 followed by l or q0. It then passes the measure, the impl.m() value, the
 * hash-derived id and the materialised modifier through ComposeUtils.G and ViewUtils.v, runs
 * content through ComposeUtils.b, and closes with impl.q(true). Otherwise only impl.W() runs.
 */
package app.flow

import app.coroutines.ViewUtils
import app.composable.ComposableBlock
import app.graphics.ColorValue
import app.layout.BoxLayout
import app.layout.ModifierExtensions
import app.layout.PaddingModifiers
import app.modifier.Alignments
import app.modifier.ModifierUtils
import app.modifier.Modifiers
import app.nodes.Brushes
import app.theme.SizeTokens
import compose.slots.ComposeUtils
import compose.slots.Composer
import compose.slots.ComposerImpl

/** Lays out [content] in a padded box, providing [tint] as content colour and the text style. */
class BannerContent(
    val spacing: Float,
    val tint: Long,
    val content: ComposableBlock
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val impl = composer as ComposerImpl
        // The low bit and whether the low two bits differ from 2 go to impl.T; for example changed
        // = 2 passes 0 and false, while changed = 3 passes 1 and true.
        if (impl.T(changed and 1, (changed and 3) != 2)) {

            // spacing is the only per-instance input to this modifier; every other argument is a
            // fixed token or constant.
            val modifier = ModifierExtensions.x(
                PaddingModifiers.s(
                    Modifiers.b,
                    UnitTokens.c,
                    spacing,
                    8
                ),
                UnitTokens.d
            )
            val align = BoxLayout.d(Alignments.a, false)
            val id = java.lang.Long.hashCode(impl.T)
            val present = impl.m()
            val me = ModifierUtils.c(impl, modifier)
            val factory = Brushes.b
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }

            val align_ = Brushes.f
            ComposeUtils.G(impl, align, align_)
            ComposeUtils.G(impl, present, Brushes.e)
            val id_ = Brushes.g
            // ViewUtils.v runs only when S is set or Q() differs from the id hashed from impl.T;
            // with S false and Q() equal to id it is skipped.
            if (impl.S || impl.Q() != id) {
                ViewUtils.v(id, impl, id, id_)
            }
            ComposeUtils.G(impl, me, Brushes.d)

            val textStyle = ColorTokenResolver.a(SizeTokens.d, impl)
            // tint is wrapped in a ColorValue under ZTextAlign and textStyle is placed under
            // ZTint, and both are handed with content to ComposeUtils.b.
            ComposeUtils.b(
                arrayOf(
                    ZTextAlign.a.a(ColorValue(tint)),
                    ZTint.a.a(textStyle)
                ),
                content,
                impl,
                8
            )
            impl.q(true)
        } else {
            impl.W()
        }
        return Unit
    }
}
