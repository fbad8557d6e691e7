/*
 * Maps one argument to one result, with the branch fixed by the id given at construction, so each
 * instance is a single conversion. Several branches measure text: they read the low 32 bits of a
 * packed Long as an index and return the distance to the previous code point, to the next
 * character boundary or to an offset the argument supplies. Others build a value from an
 * Orientation and a Float, add a span style range for styled links, read a flag from a Bundle, or
 * chain calls on their argument that take another instance with ids 25 to 28 as a function.
 */
package app.torsalin

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import pro.obnedor.core.domain.model.Entry
import pro.obnedor.core.domain.model.StorageFileSystemOld
import pro.obnedor.storage.presentation.StorageViewItem
import pro.obnedor.storage.presentation.ViewMarker
import java.text.BreakIterator

// Several small lambdas sharing one class; the id picks the body.
class PassArgMapper(val id: Int) : (Any?) -> Any? {

    /**
     * Every branch starts with a cast, so an argument of the wrong type throws ClassCastException;
     * branches 0, 8, 9 and 18 then return Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                o as DelayedActionBase
                Unit
            }
            1 -> {
                o as v.r_2
                v.i_2.d(v.o0_2.d(null, 3), v.o0_2.e(null, 3))
            }
            2 -> (o as StorageViewItem) is ViewMarker
            3 -> o as l9.i_2
            4 -> StorageFileSystemOld.fromEntry(o as Entry)
            5 -> StorageFileSystemOld.fromString(o as String)
            6 -> (o as lm.f_2).a()
            7 -> (o as lm.f_2).a()
            8 -> {
                o as e3.l0_2
                n0.l_2.a
                Unit
            }
            9 -> {
                o as j3.w_2
                Unit
            }
            10 -> {
                val selection = o as y0.g0_2
                val text = selection.g.b
                val packed = selection.f
                e3.o0_2.c
                // The low 32 bits of the packed Long are the index; e.g. packed 0x0000000500000007
                // gives end 7.
                val end = (packed and 0xffffffffL).toInt()
                // Start of the code point before the cursor, or -1 if there is none
                val start = if (end <= 0 || end <= 0) {
                    -1
                } else {
                    // Steps back one code point, so before index 7 a surrogate pair gives start 5
                    // and a plain char gives 6.
                    Character.offsetByCodePoints(text, end, -1)
                }
                if (start != -1) {
                    // The backward distance, 1 or 2 chars, goes in the first argument with 0 as
                    // the second.
                    j3.e_2((selection.f and 0xffffffffL).toInt() - start, 0)
                } else {
                    null
                }
            }
            11 -> {
                val selection = o as y0.g0_2
                val text = selection.g.b
                val packed = selection.f
                e3.o0_2.c
                val characterInstance = BreakIterator.getCharacterInstance()
                characterInstance.setText(text)
                // following gives the boundary after the index, or -1 (BreakIterator.DONE) when
                // there is none.
                val following = characterInstance.following((packed and 0xffffffffL).toInt())
                if (following != -1) {
                    // The forward distance goes in the second argument, e.g. index 3 and boundary
                    // 5 give (0, 2).
                    j3.e_2(0, following - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            12 -> {
                val selection = o as y0.g0_2
                // Branches 12 to 15 follow one pattern with offsets from e, d, c and b: a null
                // offset gives null; otherwise 12 and 14 put index minus offset in the first
                // argument, 13 and 15 put offset minus index in the second.
                val offset = selection.e()
                if (offset != null) {
                    val packed = selection.f
                    e3.o0_2.c
                    j3.e_2((packed and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            13 -> {
                val selection = o as y0.g0_2
                val offset = selection.d()
                if (offset != null) {
                    val packed = selection.f
                    e3.o0_2.c
                    j3.e_2(0, offset.toInt() - (packed and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            14 -> {
                val selection = o as y0.g0_2
                val offset = selection.c()
                if (offset != null) {
                    val packed = selection.f
                    e3.o0_2.c
                    j3.e_2((packed and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            15 -> {
                val selection = o as y0.g0_2
                val offset = selection.b()
                if (offset != null) {
                    val packed = selection.f
                    e3.o0_2.c
                    j3.e_2(0, offset.toInt() - (packed and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            16 -> {
                val list = o as List<*>
                n0.p1_2.g
                // list[1] true gives Vertical, false Horizontal; list[1] is read first, so a list
                // of fewer than two items throws before list[0] is cast to Float.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue = list[0] as Float
                n0.p1_2(orientation, floatValue)
            }
            17 -> {
                val range = o as AnnotatedString.Range<*>
                val item = range.item
                if (item is LinkAnnotation) {
                    val styles = item.styles
                    // The extra style range is added only when at least one of the four link
                    // styles is set.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                                styles.hoveredStyle != null || styles.pressedStyle != null)
                    ) {
                        val linkStyles = (range.item as LinkAnnotation).styles
                        // When only the focused, hovered or pressed style is set, style is null
                        // and an empty SpanStyle covers the same start and end.
                        val style = linkStyles?.style ?: SpanStyle()
                        return xa.i_2.C(
                            arrayOf<AnnotatedString.Range<*>>(
                                range,
                                AnnotatedString.Range(style, range.start, range.end)
                            )
                        )
                    }
                }
                // With no link styles the range is passed on alone.
                xa.i_2.C(arrayOf<AnnotatedString.Range<*>>(range))
            }
            18 -> {
                (o as b3.z_2).b(b3.v_2.A, Unit)
                Unit
            }
            19 -> {
                o as v.r_2
                v.o0_2.d(w.d_2.w(280, 0, null, 6), 2)
                    .a(v.o0_2.f(w.d_2.w(250, 30, null, 4), 0.95f, 4))
            }
            20 -> {
                o as v.r_2
                v.o0_2.e(w.d_2.w(200, 0, null, 6), 2)
            }
            // Branches 21 to 24 pass new mappers with ids 26, 27, 28 and 25 as the Int function;
            // each of those divides by 4 with integer division, so 402 gives 100 and -3 gives 0.
            21 -> (o as v.r_2).f(4, w.d_2.v(1.0f, 400.0f, null, 4), PassArgMapper(26))
                .a(v.o0_2.d(w.d_2.w(200, 40, null, 4), 2))
            22 -> (o as v.r_2).g(4, w.d_2.v(1.0f, 400.0f, null, 4), PassArgMapper(27))
                .a(v.o0_2.e(w.d_2.w(200, 40, null, 4), 2))
            23 -> (o as v.r_2).f(5, w.d_2.v(1.0f, 400.0f, null, 4), PassArgMapper(28))
                .a(v.o0_2.d(w.d_2.w(200, 40, null, 4), 2))
            24 -> (o as v.r_2).g(5, w.d_2.v(1.0f, 400.0f, null, 4), PassArgMapper(25))
                .a(v.o0_2.e(w.d_2.w(200, 40, null, 4), 2))
            25 -> (o as Int) / 4
            26 -> (o as Int) / 4
            27 -> (o as Int) / 4
            28 -> (o as Int) / 4
            else -> {
                // Any id outside 0 to 28 lands here and requires a Bundle; getBoolean returns
                // false when the visible key is absent.
                val bundle = o as Bundle
                val visible = bundle.getBoolean("visible")
                nn.StorageBarState(visible)
            }
        }
    }
}
