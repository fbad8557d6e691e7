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

/**
 * A compiled composable lambda (a ComposableLambda, which is Function2 to Function21 at once) as
 * the composable function type [T] the caller expects. Kotlin's own cast to a function type checks
 * the arity of the first function interface it finds (2) and refuses it; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T

/** A string resource as compiled code reads it (the resource, the composer, its flags). */
fun stringResource(id: Int, composer: Composer, changed: Int): String =
    composer.compose { androidx.compose.ui.res.stringResource(id) }

/** A drawable resource as compiled code reads it (the resource, the composer, its flags). */
fun painterResource(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
    composer.compose { androidx.compose.ui.res.painterResource(id) }
