package app.backup

/** Source of the device's media items (implemented by [MediaStoreSource]). */
interface DeviceMediaSource
