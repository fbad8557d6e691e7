package design

import android.content.Context

/** Merged helper; kind 26 is the language screen's holder of the app context. */
class SuspendExecutor(val context: Context, val kind: Int)
