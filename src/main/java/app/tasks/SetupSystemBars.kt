package app.tasks

import androidx.compose.runtime.Composable
import systembars.ApplySystemBarsStyle

/** The system bars of a full screen, styled for the app theme (as [ApplySystemBarsStyle]). */
@Composable
fun SetupSystemBars() = ApplySystemBarsStyle()
