/*
 * Fills NetworkForegroundService's three fields from Hilt. The function casts the application to a
 * component manager and builds a service component bound to this service. It then reads each field
 * from that component's app component through its provider.
 */
package pro.obnedor.feature_data_load_service.service

import app.di.AppComponent
import app.di.FragmentComponent
import app.di.fileRepository
import app.di.fileSource
import app.di.keyStore
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt's generated base of the service does in onCreate: fills its @Inject fields from the
 * service component the application's component builds. A host without the app's component (a
 * test's plain application) has set the fields itself.
 */
internal fun NetworkForegroundService.inject() {
    val app = application as? GeneratedComponentManager<*> ?: return
    // The component is built anew on each call, and the service passed to service() is this
    // instance.
    val component = (app.generatedComponent() as AppComponent).serviceComponentBuilder().service(this).build() as FragmentComponent
    fileRepository = component.appComponent.fileRepository.get()
    fileManager = component.appComponent.fileSource.get()
    melraZoService = component.appComponent.keyStore.get()
}
