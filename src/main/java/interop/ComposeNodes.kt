/*
 * Exposes Compose APIs to Java callers as static functions: sizes come in as Float dp counts,
 * colours as Long packed Color values read through toULong, and defaulted arguments as Int bit
 * masks, so padding with defaults 1 and vertical 8 gives 0 dp horizontal and 8 dp vertical. The
 * Updater wrappers cast the Java-typed blocks to ComposeUiNode extension lambdas and hand them to
 * an Updater over the caller's composer, so they act on the node being built. Composable pieces go
 * through composer.compose, and shapes, arrangements, packed colours and TextAlign values made
 * here feed into the other functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // ComposeUiNode is internal to ui

package interop

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.painter.Painter
import app.main.compose
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose functions for the compiled Java screens, which cannot call them by name (Updater's
 * members and the Dp-valued modifiers have mangled names).
 */
object ComposeNodes {
    /** Updater.set: sets [value] on the current layout node with [block] when it changed. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: (Nothing, Nothing) -> Unit) =
        Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(Any?) -> Unit)

    /** Updater.reconcile: runs [block] on the current layout node on every pass. */
    @JvmStatic
    fun reconcile(composer: Composer, block: (Nothing) -> Unit) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)

    /** Modifier.height in dp. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size in dp. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width in dp. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.padding(all) in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical) in dp; bit 0 of [defaults] leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom) in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.defaultMinSize(minWidth, minHeight) in dp; bit 0 of [defaults] leaves the width free, bit 1 the height. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier = modifier.defaultMinSize(
        if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp, if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
    )

    /** Modifier.shadow of [elevation] dp in [shape] with the given packed colours; bit 2 of [defaults] takes clip from the elevation. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    /** RoundedCornerShape of [radius] dp. */
    @JvmStatic
    fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Arrangement.spacedBy [space] dp. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Modifier.border of [width] dp in [color] (a packed Color) along [shape]. The last numbers are not read. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, shape: Shape, color: Long, p4: Long, defaults: Int): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The packed [color] with [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Icon of [painter] in [tint] (a packed Color). */
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer) =
        composer.compose { Icon(painter, description, modifier, Color(tint.toULong())) }

    /** Slider colours: the thumb and active track in [thumb] and [activeTrack], the inactive track in [inactiveTrack] (packed Colors). */
    @JvmStatic
    fun sliderColors(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: Composer): SliderColors = composer.compose {
        // Only these three colours are set; every other slider colour keeps its SliderDefaults
        // value. Each Long is read as an unsigned packed Color, the same encoding withAlpha
        // returns, so withAlpha(thumb, 0.5f) can be passed straight in for a half-transparent
        // thumb. The SliderColors handed back is whatever composer.compose yields for this block.
        SliderDefaults.colors(
            thumbColor = Color(thumb.toULong()), activeTrackColor = Color(activeTrack.toULong()), inactiveTrackColor = Color(inactiveTrack.toULong()),
        )
    }

    /** Modifier.clickable running [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Keyboard options for whole numbers. */
    @JvmStatic
    fun numberKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    /** Text in [color] and [fontSize] (packed values) with [fontFamily] and [textAlign] (boxed). */
    @JvmStatic
    fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, fontFamily: FontFamily?, textAlign: Any?, composer: Composer) =
        composer.compose {
            // fontSize carries a Float's raw bits in its low 32 bits: toInt keeps them and
            // Float.fromBits reads them back, so passing 14f's bit pattern gives 14 sp. textAlign
            // is cast from Any? to TextAlign?, so it must be null or a value from textAlign();
            // anything else throws ClassCastException when this runs. A null fontFamily or
            // textAlign reaches Text as null, its own default.
            Text(
                text, modifier, color = Color(color.toULong()), fontSize = Float.fromBits(fontSize.toInt()).sp,
                fontFamily = fontFamily, textAlign = textAlign as TextAlign?,
            )
        }

    /** The TextAlign of [value] (3: Center), boxed. */
    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign(value)
}
