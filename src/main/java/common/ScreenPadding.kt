package common

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a full-screen page clear of the status and navigation bars (absent in the first commit). */
fun Modifier.screenPadding(): Modifier = systemBarsPadding()
