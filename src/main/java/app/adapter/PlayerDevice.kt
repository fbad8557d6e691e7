package app.adapter

import android.content.Context

/**
 * The media viewer's part of the merged DeviceHelper (src/pending/java/app/adapter/DeviceHelper.kt,
 * R8-merged with fingerprint and font code, stays pending): the context the player pool builds its
 * players with.
 */
class DeviceHelper(val context: Context)
