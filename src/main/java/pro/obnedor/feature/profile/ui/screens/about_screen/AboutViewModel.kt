/*
 * Builds the about screen's version label once, at construction, and hands out that same string
 * afterwards.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen

import android.content.Context
import app.content.ObservableStore
import config.BuildVars
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder

class AboutViewModel(
    @JvmField val context: Context,
    uiResourceProvider: AppContextHolder
) : ObservableStore() {

    /**
     * Joins the localized label and the build's version name with a space. A null version name
     * throws while the view model is being constructed.
     */
    private val appVersion = "${uiResourceProvider.context.getString(R.string.app_version)} ${BuildVars.versionName ?: throw RuntimeException("BuildVars not set")}"

    fun getAppVersion(): String = appVersion
}
