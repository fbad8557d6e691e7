/*
 * Exposes the app's version name as a property whose value lives in ComposeHelpers.cachedValue, so
 * both names read and write one value.
 */
package config

import app.ui.common.ComposeHelpers

/**
 * Build facts the app start fills in; read by the about, feedback and buy screens. The version name
 * is the one StorageApp's start caches (ComposeHelpers.cachedValue, which the web banner and share
 * links read under that name).
 */
object BuildVars {
    /**
     * There is no backing field: reads and writes go straight to ComposeHelpers.cachedValue, so
     * setting either name changes the other, and null passes through.
     */
    var versionName: String?
        get() = ComposeHelpers.cachedValue
        set(value) {
            ComposeHelpers.cachedValue = value
        }
}
