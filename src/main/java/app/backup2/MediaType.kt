package app.backup2

/** Kind of a device media item the auto-backup lists. */
enum class MediaType { PHOTO, VIDEO }
