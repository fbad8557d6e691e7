/*
 * A JUnit rule that, before each test, adds ComponentActivity to Robolectric's shadow package
 * manager for the application context. It must run before a compose rule launches that activity,
 * and addActivityIfNotPresent leaves an existing entry alone on later tests.
 */
package testsupport

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The compose rule's host activity is not in the app manifest: this rule registers it first. */
class ComposeHostActivity : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }
}
