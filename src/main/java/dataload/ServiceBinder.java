/*
 * Binder that carries the NetworkForegroundService given at construction, so whoever receives this
 * binder can read the service from its field.
 */
package dataload;

import android.os.Binder;

import pro.obnedor.feature_data_load_service.service.NetworkForegroundService;

public final class ServiceBinder extends Binder {
    public final NetworkForegroundService service;

    public ServiceBinder(NetworkForegroundService service) {
        this.service = service;
    }
}
