/*
 * Provides a composable lambda, run inside a Box scope, that draws a 20 dp close icon whose tint
 * follows the current light or dark theme.
 */
package app.gardalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import app.theme.ColorPalette
import app.theme.ShapeDefaults

val CloseCircleButton: @Composable BoxScope.() -> Unit = {
    val tint = if (ShapeDefaults.LocalColors.current.isDark()) {
        BlendModeColorFilter(ColorPalette.LightBase, BlendMode.SrcIn)
    } else {
        BlendModeColorFilter(ColorPalette.IconOnLight, BlendMode.SrcIn)
    }
    Image(
        painter = painterResource(R.drawable.ic_16_close),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        colorFilter = tint
    )
}
