/*
 * Gives Java and graph code static access to the app's screen contents under destination names.
 */
package app.main

/**
 * The app graph's screen contents, named by destination; each is one of ScreenLambda's shared
 * instances (indices 0 to 6).
 */
object AppNavComposables {
    @JvmField val storageScreen = ScreenLambda.storageScreen
    /**
     * The names differ from ScreenLambda's: this is its cacheScreen, and the entries below map the
     * same way.
     */
    @JvmField val accountNameScreen = ScreenLambda.cacheScreen
    @JvmField val securityScreen = ScreenLambda.securityScreen
    @JvmField val passwordScreen = ScreenLambda.backupScreen
    @JvmField val trashScreen = ScreenLambda.filesScreen
    @JvmField val mediaViewerScreen = ScreenLambda.fullscreenScreen
    @JvmField val webBannerScreen = ScreenLambda.settingsScreen
}
