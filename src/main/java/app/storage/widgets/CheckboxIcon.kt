/*
 * Supplies animated checkbox content that draws the on or off checkbox drawable as an icon, with
 * the given padding and tint.
 */
package app.storage.widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pro.obnedor.storage.R

/**
 * The receiver type matches AnimatedContent's content slot, with the checked flag as the target.
 * The null content description leaves the icon with no spoken text.
 */
fun CheckboxIcon(
    padding: PaddingValues,
    tint: Color,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { checked ->
    val drawable = if (checked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off
    Icon(
        painterResource(drawable),
        null,
        Modifier.padding(padding),
        tint,
    )
}
