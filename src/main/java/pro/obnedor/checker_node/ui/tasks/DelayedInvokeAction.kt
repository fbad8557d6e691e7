package pro.obnedor.checker_node.ui.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// runs the action after a short pause
internal fun delayedInvokeAction(action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(1500L)
    action()
}
