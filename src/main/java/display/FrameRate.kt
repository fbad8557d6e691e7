package display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

/** The refresh rate (frames per second) of the display showing this composition; 60 when unknown. */
@Composable
fun currentFrameRate(): Float = LocalView.current.display?.refreshRate ?: 60f
