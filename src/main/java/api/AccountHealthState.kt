/*
 * Default is built by ServiceHost.bearerService on first read and then reused; it is a client
 * separate from ServiceHost.config.
 */
package api

import auth.BearerService

/** The sign-in client used apart from the app's services (the academy's token). */
object AccountHealthState {
    val Default: BearerService by lazy { ServiceHost.bearerService("https://api.storage.example/") }
}
