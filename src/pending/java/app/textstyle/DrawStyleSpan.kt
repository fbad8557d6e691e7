/*
 * A character span that applies a draw style to the TextPaint whenever text is drawn. Style g_2
 * switches the paint to fill. Style h_2 switches it to stroke and copies the width, miter, join,
 * cap and path effect. Any other style leaves the paint untouched.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import b2.e_2
import b2.g_2
import b2.h_2

class DrawStyleSpan(val style: e_2): CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        if (textPaint == null) return
        when (style) {
            g_2 -> {
                textPaint.style = Paint.Style.FILL
            }
            is h_2 -> {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = style.a
                textPaint.strokeMiter = style.b
                // Codes outside 0 to 2 fall back to MITER for the join and BUTT for the cap, so a
                // join code of 7 draws as MITER.
                textPaint.strokeJoin = when (style.d) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                textPaint.strokeCap = when (style.c) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null e sets the path effect to null, clearing any effect the paint already
                // had.
                textPaint.pathEffect = style.e?.a
            }
        }
    }
}
