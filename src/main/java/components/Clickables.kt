package components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element clickable; cards and links of the design system use it. */
fun Modifier.onClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A clickable area around an icon, such as a carousel arrow. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
