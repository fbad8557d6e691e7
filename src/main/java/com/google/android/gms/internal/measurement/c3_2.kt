package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The project's part of a holder that R8 filed under a Play-services name (not a Play-services
 * class), with the compiled signature its callers use.
 */
object c3_2 {
    /** Body text in [color] (a packed Color; 0 for the theme's text colour), of weight [p5] when it is a FontWeight. The other slots are not read. */
    @JvmStatic
    fun r(
        text: String, modifier: Modifier?, textAlign: Any?, color: Long, p4: Int, p5: Any?, p6: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ua.n(0, 0, changed, defaults, color, 0L, composer, p5, text, textAlign, modifier)
}
