/*
 * Holds remote feature toggles as global mutable state with hopeful defaults: the checker node
 * state starts as ENABLED and the Store & Earn flag as true. init starts one background fetch and
 * returns at once, so callers read the defaults until the fetch finishes. A successful fetch may
 * lower activeState to OUTDATED through a dotted version comparison. activeState is a plain field
 * that notifies no one, while storeAndEarnEnabled is a StateFlow that observers can collect.
 */
package dr

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import remoteconfig.ConfigServiceHolder

/**
 * The remote toggles of the app, fetched once at start. activeState says whether the checker
 * node screens may be shown: until the fetch succeeds they are.
 */
object RemoteConfig {
    /**
     * init only ever sets OUTDATED or ENABLED.
     */
    enum class FeatureState { UNAVAILABLE, OUTDATED, ENABLED }

    @JvmField
    var activeState: FeatureState = FeatureState.ENABLED

    /** Whether the Store & Earn tab may show (toggle store_and_earn_enabled); shown until a fetch says no. */
    @JvmField
    val storeAndEarnEnabled = MutableStateFlow(true)

    /**
     * With a SupervisorJob, a failed launch does not cancel the scope, so later launches can still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Fetches the toggles for this package; the checker node is outdated when version is below
     * the minimum the toggles name. A failed fetch keeps the current state.
     */
    fun init(context: Context, version: String) {
        val packageName = context.packageName
        scope.launch {
            // runCatching turns any exception from the fetch into a failure, which is ignored, so
            // every toggle keeps its value.
            runCatching { ConfigServiceHolder.client.fetchConfig(packageName) }
                .onSuccess { config ->
                    config?.storeEndEarnEnabled?.let { storeAndEarnEnabled.value = it.toBoolean() }
                    val minimum = config?.melraZo
                    // A null config or a missing minimum resets the state to ENABLED. For example,
                    // version 1.9 against minimum 1.10 compares 9 with 10 and gives OUTDATED.
                    activeState = if (minimum != null && compareVersions(version, minimum) < 0) {
                        FeatureState.OUTDATED
                    } else {
                        FeatureState.ENABLED
                    }
                }
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        // Parts that are not whole numbers count as 0, so "1.2-beta" reads as [1, 0].
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            // The shorter version is padded with zeros, so 1.2 equals 1.2.0. The first differing
            // part decides the sign: 1.2.3 against 1.3 returns 2 - 3 = -1.
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }
}
