package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block at the current position of [this] composer and returns its value. The
 * compiled-Compose code of the app's root (classes that take the composer as a parameter) calls
 * library composables through it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
