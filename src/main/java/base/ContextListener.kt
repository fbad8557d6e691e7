/*
 * Injects MainActivity through its generated component when its context first becomes available.
 */
package base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.main.MainActivity
import app.main.ScreenState

/**
 * Runs when the activity gets its context, before onCreate. Kind 1 injects the activity's fields
 * from its component, once.
 */
class ContextListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before injecting, so a repeated callback on the same activity does
        // nothing.
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ScreenState).injectMainActivity(activity)
        }
    }
}
