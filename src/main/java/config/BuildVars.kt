package config

/** Build facts the app start fills in (from the package info); read by the about and feedback screens. */
object BuildVars {
    @JvmField
    var versionName: String? = null
}
