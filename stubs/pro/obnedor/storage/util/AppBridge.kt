// Stand-in for the secondary analytics SDK ("app bridge") that AnalyticsEventTracker forwards invite
// events to; the SDK is not in the first commit and can't be had. It keeps the tracked names in memory.
package pro.obnedor.storage.util

import android.content.Context

class AppBridge {
    val tracker = BridgeTracker()
}

class BridgeTracker {
    val tracked = mutableListOf<Pair<String, Map<String, String>?>>()

    fun track(name: String, params: Map<String, String>?) {
        tracked.add(name to params)
    }
}

private var bridge: AppBridge? = null

/** The app's bridge, made on first use. */
fun getAppBridge(context: Context): AppBridge? = bridge ?: AppBridge().also { bridge = it }
