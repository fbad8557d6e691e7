package app.data

import android.content.Context

/** The device storage the media viewer's storage config reads from (DI id 37, beside the file manager in [StorageConfig]). */
class StorageDataSource(val context: Context)
