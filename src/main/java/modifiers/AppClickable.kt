package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The app's clickable: the default press indication over the element's (clipped) shape. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
