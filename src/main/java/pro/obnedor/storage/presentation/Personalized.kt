package pro.obnedor.storage.presentation

/**
 * The app state until the stored lock state is first read: the root shows nothing.
 */
object Personalized : ViewMarker
