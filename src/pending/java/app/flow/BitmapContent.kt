/*
 * Implements a two-argument composable body with two behaviours fixed at construction: a padded
 * box holding a composable block, or an image drawn from a bitmap. The constructor that is used
 * sets both mode and the runtime type stored in content. invoke casts content back to the type
 * matching mode, so the two always travel together. Mode 0 repeats the flag check and node
 * sequence used by BannerContent and calls the block directly. Mode 1 uses a separate skip test
 * and hands the bitmap to Indication.c with a modifier sized by size.
 */
package app.flow

import android.graphics.Bitmap
import app.coroutines.ViewUtils
import app.composable.ComposableBlock
import app.graphics.ImageSource
import app.layout.BoxLayout
import app.layout.PaddingModifiers
import app.modifier.Alignments
import app.modifier.ModifierUtils
import app.modifier.Modifiers
import app.nodes.Brushes
import app.theme.Dimension
import app.ui.indication.Indication
import compose.slots.ComposeUtils
import compose.slots.Composer
import compose.slots.ComposerImpl

/** Draws either a boxed composable (mode 0) or a bitmap image (mode 1) of the given [size]. */
class BitmapContent : Function2<Any, Any, Any> {
    /**
     * Set to 0 by the ComposableBlock constructor and to 1 by the Bitmap constructor; invoke sends
     * every value other than 0 to the bitmap branch.
     */
    val mode: Int
    val size: Float
    /**
     * Typed Any? because it stores either a ComposableBlock or a Bitmap, and only mode tells
     * which.
     */
    val content: Any?

    constructor(size: Float, content: ComposableBlock) {
        this.mode = 0
        Dimension.a
        this.size = size
        this.content = content
    }

    constructor(content: Bitmap, size: Float) {
        this.mode = 1
        this.content = content
        this.size = size
    }

    override fun invoke(p1: Any, p2: Any): Any {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                // The same flag test as in BannerContent decides between composing the box and
                // calling impl.W().
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    // The box padding combines the size field with Dimension.a.
                    val modifier = PaddingModifiers.a(
                        Modifiers.b,
                        size,
                        Dimension.a
                    )
                    val align = Alignments.e
                    val content = content as ComposableBlock
                    val measure = BoxLayout.d(align, false)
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
                    ComposeUtils.G(impl, measure, align_)
                    ComposeUtils.G(impl, present, Brushes.e)
                    val id_ = Brushes.g
                    if (impl.S || impl.Q() != id) {
                        ViewUtils.v(id, impl, id, id_)
                    }
                    ComposeUtils.G(impl, me, Brushes.d)
                    // The block receives the composer and 0 as its flags and is called directly,
                    // instead of going through ComposeUtils.b as in BannerContent.
                    content.invoke(impl, 0)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The bitmap path skips only when the low two bits equal 2 and F() is true; for
                // example changed = 6 (binary 110) with F() true skips, while changed = 3 always
                // draws.
                if ((changed and 3) == 2 && (composer as ComposerImpl).F()) {
                    composer.W()
                } else {
                    val bitmap = content as Bitmap
                    // The bitmap is wrapped in an ImageSource, the second argument is null, and
                    // the size field sets the modifier from PaddingModifiers.p.
                    Indication.c(
                        ImageSource(bitmap),
                        null,
                        PaddingModifiers.p(
                            Modifiers.b,
                            size
                        ),
                        composer,
                        25008,
                        232
                    )
                }
                return Unit
            }
        }
    }
}
