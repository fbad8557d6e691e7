package app.account

import app.session.AccountService
import app.ui.dispatch.v_2
import alerts.AlertService
import android.content.Context
import api.ServiceHost
import auth.AuthService
import callbacks.ServiceCallback
import device.DeviceService
import events.EventService
import network.NetworkService
import app.notifications.NotificationsViewModel2
import profile.ProfileService
import services.ServiceProvider
import session.SessionService
import storage.StorageService
import user.UserService

class AppServices(
    val context: Context,
    dispatchers: v_2,
    val accountService: AccountService
) : ServiceProvider {
    val profileService: ProfileService
    val deviceService: DeviceService
    val flowService: SessionService
    val eventService: EventService
    val userService: UserService
    val authService2: UserService
    val alertService: AlertService
    val syncService: NotificationsViewModel2
    val cacheService: ProfileService
    val networkService: NetworkService
    val storageService: StorageService
    val sessionService: SessionService

    /**
     * Each field is assigned exactly once, in this order. ServiceHost.listener is global, so
     * building a second AppServices replaces the first one's listener.
     */
    init {
        // The listener is registered before the shared client is built.
        ServiceHost.listener = ServiceCallback(this, 15)
        // Every service below shares this single AuthService.
        val authService = AuthService(accountService, ServiceHost.config)
        // The trailing int tells apart fields of the same class: ProfileService 0 and 1,
        // SessionService 1 and 0, UserService 0 and 1. Swapping the values swaps which field gets
        // which variant.
        profileService = ProfileService(accountService, authService, dispatchers, context, 0)
        deviceService = DeviceService(accountService, authService, dispatchers, context)
        flowService = SessionService(accountService, authService, dispatchers, context, 1)
        eventService = EventService(accountService, authService, dispatchers, context)
        userService = UserService(accountService, authService, dispatchers, 0)
        authService2 = UserService(accountService, authService, dispatchers, 1)
        alertService = AlertService(accountService, authService, dispatchers)
        syncService = NotificationsViewModel2(accountService, authService, dispatchers, context)
        cacheService = ProfileService(accountService, authService, dispatchers, context, 1)
        networkService = NetworkService(accountService, authService, dispatchers, context)
        storageService = StorageService(accountService, authService, dispatchers, context)
        sessionService = SessionService(accountService, authService, dispatchers, context, 0)
    }
}
