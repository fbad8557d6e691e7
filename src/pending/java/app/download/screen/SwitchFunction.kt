/*
 * Function object whose integer kind selects one small operation. The operations double an Int,
 * read an item's origin key, build a fade transition, update a running scroll animation, run a
 * callback, or convert between Float, Int, Dp and FloatValue and between packed sizes, offsets and
 * rects and their Vector2 or RectValue forms. Several kinds only cast their argument and return
 * Unit, and any unlisted kind reports whether the argument is null.
 */
package app.download.screen

import app.anim.FloatValue
import app.anim.RectValue
import app.anim.ScrollAnimationScope
import app.anim.ScrollDefaults
import app.anim.SwipeState
import app.anim.Vector2
import app.animation2.TransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import j3.ItemMeasure
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.StateFlowSlot
import app.bitset.ScrollSpring
import q3.Dp
import q3.IntRect
import q3.PackedRect
import q3.PackedSize
import ri.ContentSelectionSheet
import random.RandomBase
import y1.OffsetMath
import y1.PackedOffset
import y1.Rect2

class SwitchFunction(val _kind: Int) : Function1<Any?, Any> {

    override operator fun invoke(_this: Any?): Any {
        when (_kind) {
            // Kinds 0 and 1 both double an Int, so 7 gives 14, and overflow wraps as plain Int
            // arithmetic does.
            0 -> {return (_this as Int) * 2}
            1 -> {return (_this as Int) * 2}
            2 -> {
                _this as ContentUiState;
                val result = _this.originKey
                return result
            }
            // Kinds 3, 5, 26 and 27 only check the argument's type and return Unit, and a wrong
            // type throws ClassCastException.
            3 -> {_this as StateFlowSlot; return Unit}
            4 -> {
                _this as TransitionScope;
                return fadeIn() togetherWith fadeOut()
            }
            5 -> {_this as SwipeState; return Unit}
            6 -> {
                // Re-reads the total duration and updates the running animation when it changed
                _this as ScrollAnimationScope;
                // The duration is read before advance so that a change made by advance can be
                // detected.
                val currentFrameMs = _this.totalDuration
                val scroll = ScrollDefaults.observer.value
                val animation = scroll as ScrollSpring
                animation.advance(_this, ScrollDefaults.onChanged, _this.recalculate)
                val updatedFrameMs = _this.totalDuration
                if (currentFrameMs != updatedFrameMs) {
                    val handle = _this.activeAnimation
                    if (handle != null) {
                        // An animation that has already run past the new total is cancelled
                        // instead of being shortened.
                        if (handle.elapsed > updatedFrameMs) {
                            _this.cancel()
                        } else {
                            handle.duration = updatedFrameMs
                            if (handle.spec == null) {
                                // Without a spec, the duration is scaled by the fraction still
                                // left, so a start value of 0.25 at time 0 keeps 0.75 of
                                // totalDuration.
                                val multiplier = 1.0 - handle.start.valueAt(0)
                                handle.specDuration = ContentSelectionSheet.toPixels(_this.totalDuration * multiplier)
                            }
                        }
                    } else if (updatedFrameMs != 0L) {
                        _this.reset()
                    }
                }
                return Unit
            }
            7 -> {(_this as Function0<Unit>).invoke(); return Unit}
            8 -> {
                _this as Float;
                val result = FloatValue(_this)
                return result
            }
            9 -> {
                _this as Int;
                val result = FloatValue(_this.toFloat())
                return result
            }
            10 -> {
                _this as FloatValue;
                // Float to Int truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                val result = _this.value.toInt()
                return result
            }
            11 -> {
                _this as Dp;
                val result = FloatValue(_this.value)
                return result
            }
            12 -> {
                _this as FloatValue;
                val result = Dp(_this.value)
                return result
            }
            13 -> {
                _this as PackedSize;
                val result = Vector2(_this.width, _this.height)
                return result
            }
            14 -> {
                _this as Vector2;
                val raw = _this.v1.toRawBits()
                val rawInt = _this.v2.toRawBits()
                // The first float's bits go in the high 32 bits and the second's in the low 32,
                // and the mask stops sign extension of the low half from overwriting the high
                // half.
                val result = PackedSize(raw.toLong() shl 32 or (rawInt.toLong() and 0xffffffffL))
                return result
            }
            15 -> {
                _this as OffsetMath;
                // This reverses the packing of kind 16: the high word becomes the first float and
                // the low word the second, reinterpreted from their bits.
                val rawX = (_this.packedValue shr 32).toInt()
                val i = Float.fromBits(rawX)
                val rawY = (_this.packedValue and 0xffffffffL).toInt()
                val y = Float.fromBits(rawY)
                val result = Vector2(i, y)
                return result
            }
            16 -> {
                _this as Vector2;
                val raw = _this.v1.toRawBits()
                val rawInt = _this.v2.toRawBits()
                val result = OffsetMath(raw.toLong() shl 32 or (rawInt.toLong() and 0xffffffffL))
                return result
            }
            17 -> {
                _this as PackedOffset;
                val rawX = (_this.packedValue shr 32).toInt()
                val i = Float.fromBits(rawX)
                val rawY = (_this.packedValue and 0xffffffffL).toInt()
                val y = Float.fromBits(rawY)
                val result = Vector2(i, y)
                return result
            }
            18 -> {
                _this as Vector2;
                val raw = _this.v1.toRawBits()
                val rawInt = _this.v2.toRawBits()
                val result = PackedOffset(raw.toLong() shl 32 or (rawInt.toLong() and 0xffffffffL))
                return result
            }
            19 -> {
                _this as PackedRect;
                // In kinds 19 and 21 the halves are Ints rather than float bits, and they are
                // widened to Float.
                val rawX = (_this.packedValue shr 32).toInt()
                val i = rawX
                val rawY = (_this.packedValue and 0xffffffffL).toInt()
                val y = rawY
                val result = Vector2(i.toFloat(), y.toFloat())
                return result
            }
            20 -> {
                _this as Vector2;
                // Each component is rounded to the nearest Int before packing, so (1.5, -2.4)
                // packs as 2 and -2.
                val i64 = Math.round(_this.v1)
                val i = Math.round(_this.v2)
                val result = PackedRect(i64.toLong() shl 32 or (i.toLong() and 0xffffffffL))
                return result
            }
            21 -> {
                _this as IntRect;
                val rawX = (_this.packedValue shr 32).toInt()
                val i = rawX
                val rawY = (_this.packedValue and 0xffffffffL).toInt()
                val y = rawY
                val result = Vector2(i.toFloat(), y.toFloat())
                return result
            }
            22 -> {
                _this as Vector2;
                val rawLeft = Math.round(_this.v1)
                // Negative rounded values are clamped to 0, so (-3.2, 5.6) packs as 0 and 6.
                val i = if (rawLeft < 0) 0 else rawLeft
                val rawTop = Math.round(_this.v2)
                val j = if (rawTop < 0) 0 else rawTop
                val result = IntRect(i.toLong() shl 32 or (j.toLong() and 0xffffffffL))
                return result
            }
            23 -> {
                _this as Rect2;
                // Kinds 23 and 24 copy the four edges between Rect2 and RectValue in the same
                // positional order.
                val result = RectValue(_this.left, _this.top, _this.right, _this.bottom)
                return result
            }
            24 -> {
                _this as RectValue;
                val result = Rect2(_this.v1, _this.v2, _this.v3, _this.v4)
                return result
            }
            25 -> {
                _this as FloatValue;
                val result = _this.value
                return result
            }
            26 -> {_this as List<*>; return Unit}
            27 -> {_this as ItemMeasure; return Unit}
            28 -> {
                // Random value from 65536 up to Int.MAX_VALUE
                val result = RandomBase.IMPL.nextIntBound(2147418112) + 65536
                return result
            }
            else -> {
                // Any other kind returns true exactly when the argument is null.
                val result = _this == null
                return result
            }
        }
    }
}
