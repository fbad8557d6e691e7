@file:JvmName("ComposedModifiersKt")

package app.state

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The area of a tab's screen: the whole space the tab is given (the checker tab's root box). */
fun applyScreenPadding(modifier: Modifier): Modifier = modifier.fillMaxSize()
