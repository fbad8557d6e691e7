/*
 * Converts one input value into another object, with the conversion chosen by the kind fixed at
 * construction. Many kinds read a list of stored fields by position, treat a false or null slot as
 * absent, and rebuild nested values through the shared decoders on DecoderTable. A few kinds act
 * instead of converting: they draw, step a database statement or run an action. An input of the
 * wrong type fails with ClassCastException.
 */
package app.chain

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.actions.ActionHolder
import app.anim.AnimatedFloat
import app.anim.AnimatedFloatFactory
import app.anim3.AnimatedValueHolder
import app.anim4.GradientValue
import app.color.ColorUtils
import app.color.ColorValue
import app.data.FieldGroup
import app.db.Statement
import app.extractor.DecodedItem
import app.extractor.DecodedValue
import app.extractor.DecoderTable
import app.extractor.DurationValue
import app.extractor.ExtractorInput
import app.extractor.FourSlots
import app.extractor.LineBox
import app.extractor.NamedValue
import app.extractor.ValueBase
import app.extractor.ValueEmpty
import app.extractor.ValueFactory
import app.font.FontFamilyType
import app.font.FontStyleValue
import app.font.FontWeightValue
import app.offset.PackedOffset
import app.textstyle2.TextCountValue
import app.textstyle2.TextFloatValue
import app.textstyle2.TextLevelValue
import app.textstyle2.TextOffsetValue
import app.textstyle2.TextRangeValue
import app.textstyle2.TextSizeValue
import app.textstyle2.TextStyleLambda
import app.units.UnitValue
import kotlinx.coroutines.sync.Semaphore
import pro.obnedor.core.navigation.destinations.MelraZoDestinations

// Shared function object; [kind] selects which conversion is performed.
class ValueDecoder(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts its input first, so the cast alone checks the type even where the value is
     * then ignored.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Only the cast uses the Long; each call returns a new Semaphore with one permit, so
            // kinds 0 and 1 behave the same.
            0 -> {
                value as Long
                return Semaphore(1)
            }
            1 -> {
                value as Long
                return Semaphore(1)
            }
            2 -> {
                val scope = value as ContentDrawScope
                // Left and right lie at minus and plus Float.MAX_VALUE and bottom at
                // Float.MAX_VALUE, so only content above the top edge is clipped, while drawing
                // may spill sideways and downward.
                scope.clipRect(-3.4028235E38f, 0.0f, 3.4028235E38f, 3.4028235E38f) {
                    scope.drawContent()
                }
                return Unit
            }
            3 -> {
                val initial = value as Float
                return AnimatedValueHolder(AnimatedFloat(initial, AnimatedFloatFactory.defaultEasing))
            }
            4 -> {
                val row = value as Statement
                return row.step()
            }
            5 -> {
                val row = value as Statement
                return buildList {
                    while (row.step()) {
                        // Reads column 0 of each row as a Long and narrows it with toInt, keeping
                        // only the low 32 bits of larger values.
                        add(row.getLong(0).toInt())
                    }
                }
            }
            6 -> {
                value as MelraZoDestinations
                return Unit
            }
            7 -> {
                val group = value as FieldGroup
                return group.first
            }
            8 -> {
                val group = value as FieldGroup
                return group.second
            }
            9 -> {
                val group = value as FieldGroup
                return group.third
            }
            10 -> {
                val group = value as FieldGroup
                return group.fourth
            }
            11 -> {
                val holder = value as ActionHolder
                // Runs the action only when index is non-null; otherwise nothing runs and Unit is
                // still returned.
                holder.index?.invoke()
                return Unit
            }
            12 -> {
                value as ValueBase
                // True for every ValueBase except ValueEmpty.
                return value !is ValueEmpty
            }
            13 -> {
                val target = value as LineBox
                return "[" + target.label + ", " + target.line + ")"
            }
            14 -> {
                val list = value as List<Any?>
                val decoder = DecoderTable.styleDecoder
                val first = list[0]
                // A false or null slot means no style; anything else is restored through
                // styleDecoder. The list needs at least four entries, or indexing throws.
                val firstStyle = if (first == false || first == null) null else decoder.restore(first) as DecodedValue?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else decoder.restore(second) as DecodedValue?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else decoder.restore(third) as DecodedValue?
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else decoder.restore(fourth) as DecodedValue?
                return FourSlots(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            15 -> {
                val list = value as List<Any?>
                val second = list[1]
                val items = if (second == false || second == null) {
                    null
                } else {
                    // The item list comes from slot 1 and the String from slot 0, so the order is
                    // reversed when passed to ExtractorInput.
                    DecoderTable.listDecoder.restore(second) as List<DecodedItem>?
                }
                return ExtractorInput(
                    items,
                    list[0] as String
                )
            }
            16 -> {
                val raw = value as Int
                return TextSizeValue(raw)
            }
            17 -> {
                val list = value as List<Float>
                return TextOffsetValue(
                    (list[0] as Number).toFloat(),
                    (list[1] as Number).toFloat()
                )
            }
            18 -> {
                val list = value as List<Any?>
                // Both slots must be present and restore to non-null, or !! throws
                // NullPointerException.
                val firstUnit = list[0]?.let { DecoderTable.unitDecoder.restore(it) as UnitValue? }!!
                val restUnit = list[1]?.let { DecoderTable.unitDecoder.restore(it) as UnitValue? }!!
                return TextRangeValue(firstUnit.value, restUnit.value)
            }
            19 -> {
                val raw = value as Int
                return FontFamilyType(raw)
            }
            20 -> {
                val raw = value as Float
                return TextFloatValue(raw)
            }
            21 -> {
                val list = value as List<Any?>
                // Both slots must be Int; ValueFactory.pack combines them into the one duration
                // argument.
                return DurationValue(ValueFactory.pack(list[0] as Int, list[1] as Int))
            }
            22 -> {
                val list = value as List<Any?>
                val first = list[0]!!
                // A stored false stands for an unspecified color.
                val color = if (first == false) ColorValue.unspecified else ColorUtils.fromArgb(first as Int)
                // The offset slot is required: a null slot or a null restore throws through !!.
                val offset = list[1]?.let { DecoderTable.offsetDecoder.restore(it) as PackedOffset? }!!
                val blur = list[2] as Float
                // The stored order is color, offset, blur, while GradientValue takes blur first.
                return GradientValue(blur, color, offset.value)
            }
            23 -> {
                val raw = value as Int
                return TextStyleLambda(raw)
            }
            24 -> {
                val list = value as List<Any?>
                val name = list[0] as String
                val second = list[1]
                // A false or null second slot gives no styles; slot 0 is required and must be a
                // String.
                val styles = if (second == false || second == null) {
                    null
                } else {
                    DecoderTable.slotsDecoder.restore(second) as FourSlots?
                }
                return NamedValue(name, styles)
            }
            25 -> {
                val raw = value as Int
                return TextLevelValue(raw)
            }
            26 -> {
                val raw = value as Int
                return TextCountValue(raw)
            }
            27 -> {
                val list = value as List<Any?>
                val accumulator = ArrayList<DecodedItem>(list.size)
                for (i in list.indices) {
                    val item = list[i]
                    // A false or null item becomes null and then fails at !!, so every element
                    // must restore to a DecodedItem; the result keeps the input order and size.
                    val decoded = if (item == false || item == null) {
                        null
                    } else {
                        DecoderTable.itemDecoder.restore(item) as DecodedItem?
                    }
                    accumulator.add(decoded!!)
                }

                return accumulator
            }
            28 -> {
                val raw = value as Int
                return FontWeightValue(raw)
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, ends here and reads the input
                // as a font style.
                val raw = value as Int
                return FontStyleValue(raw)
            }
        }
    }
}
