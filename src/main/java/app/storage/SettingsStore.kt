package app.storage

/** The review handler's settings (app.services.AppServices.settings); nothing in the build sets it yet. */
class SettingsStore
