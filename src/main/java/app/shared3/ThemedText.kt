@file:JvmName("ThemedTextKt")

package app.shared3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's themed text (absent in the first commit; written from its compiled calls): [text] in
 * [color] (a packed Color; 0 for the theme's text colour) with [fontWeight] (a FontWeight or
 * null). The other numbers are flags and defaults and are not read.
 */
fun ThemedText(
    text: String, modifier: Modifier?, color: Long, p3: Int, p4: Int, p5: Any?, fontWeight: Any?, p7: Long, p8: Long,
    composer: Composer, changed: Int, defaults: Int,
) = ua.n(0, 0, changed, defaults, color, 0L, composer, fontWeight, text, null, modifier)
