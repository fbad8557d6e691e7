/*
 * Builds every view model in the DI map one by one and collects only wrong bindings. A
 * ClassCastException, or a built class whose name differs from its map key, is a failure; any
 * other exception is printed and ignored. The keystore is installed once before the class runs,
 * and the device id is set before the component is read.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import android.os.Looper
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.obnedor.storage.StorageApp
import savedstate.ComponentBuilder
import start.StartHost

/**
 * The DI's view-model providers: each binding hands a view model's constructor the type it takes
 * (a wrong one fails the provider's cast). Models that read their route's arguments or the
 * signed-in account at construction may fail for that here; only wrong bindings count.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @Test
    fun everyViewModelIsBuilt() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        StartHost.setDeviceId(app)
        val component = app.generatedComponent() as AppComponent
        val activity = ActivityComponent(component)
        // Index i of this list has to match the provider index passed below, since the built class
        // is checked against the name at the same position.
        val names = ViewModelMapProvider.keyNames().keys.toList()
        val failed = ArrayList<String>()
        for ((index, name) in names.withIndex()) {
            // A new factory for each model gives every model its own SavedStateHandle and
            // lifecycle; "path" and "pinCode" are the arguments provided for models that read
            // them, and the number is passed as is.
            val factory = ComponentBuilder(6, component, activity).savedStateHandle(SavedStateHandle(mapOf("path" to "x", "pinCode" to "1234")))
                .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
            try {
                val vm = ViewModelProvider(component, factory, index).get()
                if (vm.javaClass.name != name) failed.add("$index $name built ${vm.javaClass.name}")
            } catch (e: ClassCastException) {
                failed.add("$index $name: $e")
            } catch (e: Throwable) {
                println("$index $name: ${e.javaClass.simpleName}")
            }
        }
        // Models that read the account at start fail in their coroutines here (no one is signed in):
        // let them finish and drop those reports, so they do not surface in the next test's runTest.
        Thread.sleep(300)
        // Runs whatever the failing coroutines posted to the main looper, so it does not run
        // during a later test.
        shadowOf(Looper.getMainLooper()).idle()
        try {
            // The empty runTest lets the coroutine test library throw failures collected from
            // earlier coroutines here, where an IllegalStateException is dropped.
            runTest { }
        } catch (e: IllegalStateException) {
        }
        // The message lists one failure per line, giving the index, the expected name and what was
        // built or thrown.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
