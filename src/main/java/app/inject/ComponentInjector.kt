package app.inject

/**
 * Marks the component of the app's foreground service.
 */
interface ComponentInjector
