/*
 * Starts the real StorageApp under Robolectric and checks its dependency component. The app must
 * report that it was injected, and its accountService must be the component's own instance. Every
 * Provider field of AppComponent must hand back the same object on two gets, as a singleton
 * binding does. The key store is installed once for the class, and the device id is set before the
 * providers are resolved.
 */
package pro.obnedor.storage

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.accountService
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/** The application start: StorageApp's onCreate runs on the real component and its singletons resolve. */
@RunWith(RobolectricTestRunner::class)
class StorageAppTest {
    companion object {
        /** The device's key store, before the application starts. */
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @Test
    fun startsOnTheRealComponentAndEverySingletonResolvesOnce() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        assertTrue(app.injected)
        val component = app.generatedComponent() as AppComponent
        // The same instance, not just an equal one: the app's field was filled from this
        // component.
        assertSame(component.accountService.get(), app.accountService)
        // the device's id, which the API client's metadata carries
        StartHost.setDeviceId(app)
        // Reflection over the public fields: only fields whose type is a Provider are checked, and
        // the others are skipped.
        for (field in AppComponent::class.java.fields) {
            if (!Provider::class.java.isAssignableFrom(field.type)) continue
            val provider = field.get(component) as Provider<*>
            // The field's name is the failure message, so a binding that is not a singleton is
            // named.
            assertSame(field.name, provider.get(), provider.get())
        }
    }
}
