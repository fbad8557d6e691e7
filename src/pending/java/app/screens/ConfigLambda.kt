/*
 * Bundles many unrelated one-argument callbacks behind an integer kind. They cover transition
 * specs, save-state restorers, a keyframe setup, Json builder options, serial descriptor builders
 * and small value mappings. invoke picks the behaviour from kind and casts its single argument to
 * whatever that case expects. Kinds outside the listed cases convert a map entry with
 * JsonObject.b. The two typed constructors keep nothing from their arguments and only fix the
 * kind.
 */
package app.screens

import animation.FadeTransitions
import app.animation2.HashCombiner
import animation.Transitions
import app.coroutines2.UnitObject
import app.ui.EmptyItems
import drawing.DrawArea
import fonts.FontConfig
import functions.Action1
import grid.GridSlotHolder
import input.TextInputValue
import app.storage.widgets.BounceEasing
import keyframes.KeyframeTimeline
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import lazy.LazyLayoutInfo
import app.util5.SlotHolder
import pager.PagerStateHolder
import app.scan.ui.ListValueProvider
import app.storage.selection.SelectedContent
import app.anim.ShapeStyle
import text.RichText
import text.TextSavers
import text.TextSpan
import transitions.TrashTransitions

class ConfigLambda : Action1 {
    /**
     * Chooses the case in invoke. Nothing else is stored, so instances of the same kind behave
     * identically.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The arguments are dropped; kind 3 only returns the Unit object.
     */
    constructor(index: Int, layoutInfo: LazyLayoutInfo) {
        kind = 3
    }

    /**
     * The config is dropped; kind 9 throws from invoke.
     */
    constructor(config: FontConfig) {
        kind = 9
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) { 0 -> {
            return Transitions.combine(FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3)) }
        1 -> {
            return null }
        2 -> {
            // Restores state from a two-element saved list: position 0 is the current index and
            // position 1 the item count.
            val backStackEntry = p1 as List<*>
            val currentIndex = (backStackEntry[0] as Number).toInt()
            val itemsSize = (backStackEntry[1] as Number).toInt()
            return SlotHolder(currentIndex, itemsSize) }
        3 -> {
            return UnitObject.value }
        4 -> {
            // Keyframes over 4000 ms: 0 at 0 and 500, 0.5 at 1500 and 2500, and 1.0 at 3500 and
            // 4000. The bounce curve is set on the frames at 0, 1500 and 3500, so the value rises
            // in two steps with holds between them.
            val timeline = p1 as KeyframeTimeline
            timeline.durationMillis = 4000
            val start = 0.0f
            val firstFrame = timeline.at(0, start)
            val easing = BounceEasing.curve
            firstFrame.easing = easing
            timeline.at(500, start)
            val middle = 0.5f
            timeline.at(1500, middle).easing = easing
            timeline.at(2500, middle)
            val end = 1.0f
            timeline.at(3500, end).easing = easing
            timeline.at(4000, end)
            return UnitObject.value }
        5 -> {
            val builder = p1 as JsonBuilder
            // Json configuration: unknown keys are skipped when decoding, default values are
            // written when encoding, and polymorphic types are named in a "type" property.
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            builder.classDiscriminator = "type"
            return UnitObject.value }
        6 -> {
            // The saved list is [index, offset], with both entries read as numbers.
            val saved = p1 as List<*>
            val currentIndex = (saved[0] as Number).toInt()
            val offset = (saved[1] as Number).toInt()
            return GridSlotHolder(currentIndex, offset) }
        7 -> {
            return EmptyItems.INSTANCE }
        8 -> {
            return -1 }
        9 -> {
            throw HashCombiner.unsupported(p1) }
        10 -> {
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            return (p1 as Int) / 2 }
        11 -> {
            return Transitions.combine(TrashTransitions.enter, TrashTransitions.exit) }
        12 -> {
            return p1 as Char }
        13 -> {
            val jsonElement = p1 as List<*>
            // Position 0 must be a boxed Int and position 1 a Float. The whole list is also handed
            // to ListValueProvider.
            val page = jsonElement[0] as Int
            val pageOffset = jsonElement[1] as Float
            val provider = ListValueProvider(jsonElement, 1)
            return PagerStateHolder(page, pageOffset, provider) }
        14 -> {
            val saved = p1 as List<Any?>
            val textEntry = saved[0]
            val textSaver = TextSavers.richTextSaver
            // An entry of false or null means nothing was saved; otherwise the saver's restore
            // callback rebuilds it. Both entries must end up non-null, or the !! below throws
            // NullPointerException.
            val text: RichText? = if (textEntry == false || textEntry == null) {
                null
            } else {
                (textSaver.restore as Action1).invoke(textEntry) as RichText
            }
            val rangeEntry = saved[1]
            val rangeSaver = TextSavers.rangeSaver
            val range: TextSpan? = if (rangeEntry == false || rangeEntry == null) {
                null
            } else {
                (rangeSaver.restore as Action1).invoke(rangeEntry) as TextSpan
            }
            // The range is passed in its packed form.
            return TextInputValue(text!!, range!!.packed, null) }
        15 -> {
            return UnitObject.value }
        // Same fade-in and fade-out pair as kind 0.
        16, 18, 20, 22, 23, 25 -> {
            return Transitions.combine(FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3)) }
        17 -> {
            return p1 is SelectedContent }
        19 -> {
            return p1 }
        21 -> {
            val jsonElement = p1 as List<*>
            return jsonElement.size }
        24 -> {
            val drawArea = p1 as DrawArea
            DrawArea.drawShape(drawArea, ShapeStyle.shape, 0.0f, 0L, null, 126)
            return UnitObject.value }
        26 -> {
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            return SerialDescriptorsKt.a(classSerialDescriptorBuilder) }
        27 -> {
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            return SerialDescriptorsKt.b(classSerialDescriptorBuilder) }
        28 -> {
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            return JsonElementSerializer.a(classSerialDescriptorBuilder) }
        }
        // Any kind not matched above, including negative ones, treats the argument as a map entry.
        val jsonObject = p1 as Map.Entry<*, *>
        return JsonObject.b(jsonObject)
    }
}
