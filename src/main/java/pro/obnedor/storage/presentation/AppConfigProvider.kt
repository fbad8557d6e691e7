/*
 * Wraps an AppConfig so it can serve as a ViewMarker UI state.
 */
package pro.obnedor.storage.presentation

import app.content.AppConfig

class AppConfigProvider(
    val appConfig: AppConfig
) : ViewMarker {


}
