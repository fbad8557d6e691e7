/*
 * Wraps a native KeyEvent so that equality, hashing and the printed form all defer to the wrapped
 * event.
 */
package app.keyevent

import android.view.KeyEvent

class KeyEventWrapper internal constructor(
  val nativeKeyEvent: KeyEvent,
) {

  override fun equals(other: Any?): Boolean = (other is KeyEventWrapper) && nativeKeyEvent.equals(other.nativeKeyEvent)

  override fun hashCode(): Int = nativeKeyEvent.hashCode()

  override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
