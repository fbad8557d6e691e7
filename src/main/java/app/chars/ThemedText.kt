package app.chars

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.AppText

/** One line of text in the theme's primary text colour (absent in the first commit): the app's body text. */
@Composable
fun ThemedText(text: String, modifier: Modifier = Modifier) = AppText(text, modifier)
