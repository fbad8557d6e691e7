/*
 * Supplies a FragmentComponent for a NetworkForegroundService. On the first get, it builds the
 * component from the singleton component reached through the service's Application and caches it
 * in a plain field.
 */
package app.inject;

import android.app.Application;

import components.ComponentManager;

import app.di.FragmentComponent;
import di.SingletonComponent;

import pro.obnedor.feature_data_load_service.service.NetworkForegroundService;

public final class ServiceComponentProvider implements ComponentManager
{

    public final NetworkForegroundService service;

    public FragmentComponent component;

    public ServiceComponentProvider(NetworkForegroundService service) {
        this.service = service;
    }

    @Override
    public final Object get() {
        if (component == null) {
            Application application = service.getApplication();
            // The application must implement ComponentManager. Otherwise an IllegalStateException
            // naming the application's class is thrown and nothing is cached, so the next call
            // tries again.
            if (application instanceof ComponentManager) {
                SingletonComponent singletonComponent = ((SingletonComponent) android.support.v4.media.session.a_2.Q(
                        SingletonEntryPoint.class, application
                )).singletonComponent;
                component = new FragmentComponent(singletonComponent);
            } else {
                throw new IllegalStateException(
                        "Hilt service must be attached to an "
                                + "@HiltAndroidApp Application. Found: " + application.getClass());
            }
        }
        return component;
    }
}
