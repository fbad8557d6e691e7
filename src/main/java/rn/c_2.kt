/*
 * Exposes two theme colours as raw packed Long values for code that takes colours in that form.
 */
package rn

import theme.Accent
import theme.TextDark

/**
 * The project's colours under the merged name the first commit calls them by (only the members
 * called are here), packed: a settings row's icon tint and the circle behind it (absent in the
 * first commit: the app's dark text on its accent).
 */
object c_2 {
    /**
     * Color.value is a packed ULong; toLong keeps its bits unchanged.
     */
    @JvmField
    val a: Long = TextDark.value.toLong()

    @JvmField
    val d: Long = Accent.value.toLong()
}
