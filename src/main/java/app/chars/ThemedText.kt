package app.chars

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors

/** One line of text in the theme's primary text colour (absent in the first commit). */
@Composable
fun ThemedText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = LocalAppColors.current.textPrimary)
}
