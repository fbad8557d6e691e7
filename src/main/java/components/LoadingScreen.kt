package components

import androidx.compose.runtime.Composable

/** A screen's content while its data loads (absent in the first commit): the centred spinner. */
@Composable
fun LoadingScreen() = LoadingIndicator()
