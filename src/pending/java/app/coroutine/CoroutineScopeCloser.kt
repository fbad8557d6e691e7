/*
 * Ties a coroutine scope to AutoCloseable: closing it cancels the scope's context, passing a null
 * cause.
 */
package app.coroutine

import app.ui.dispatch.CoroutineBuilders
import app.ui.dispatch.CoroutineScope
import context.CoroutineContextHolder

internal class CoroutineScopeCloser(
  override val coroutineContext: CoroutineContextHolder
) : AutoCloseable, CoroutineScope {

  override fun close() {
    CoroutineBuilders.cancel(coroutineContext, null)
  }
}
