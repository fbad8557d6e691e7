package systembars

import androidx.compose.runtime.Composable

/** The system bars of a full screen, styled for the app theme (as [ApplySystemBarsStyle]). */
@Composable
fun ScreenSystemBars() = ApplySystemBarsStyle()
