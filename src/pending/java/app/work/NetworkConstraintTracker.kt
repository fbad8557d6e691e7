/*
 * Tracks network constraints through a callback flow instead of a direct check. A spec uses this
 * tracker only when its constraints carry a network request. Tracking returns a buffered flow fed
 * by a coroutine task that captures this tracker and the constraints.
 */
package app.work

import android.net.ConnectivityManager
import app.channels.OverflowPolicy
import app.constraints.ConstraintTracker
import app.coroutines.EmptyContext
import app.flows.BufferedCallbackFlow
import app.coroutines.CoroutineTask2
import app.workapi.WorkConstraints
import app.workmodel.WorkSpecEntry

class NetworkConstraintTracker(val connectivityManager: ConnectivityManager) :
    ConstraintTracker {
    override fun isCurrentlyConstrained(workSpec: WorkSpecEntry): Boolean {
        // A spec without a network request reports not constrained; asking about a spec that has
        // one throws.
        return if (!hasNetworkRequest(workSpec))
            false
        else
            throw IllegalStateException(
                "isCurrentlyConstrained() must never be called on" +
                        "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on " +
                        "older platforms where NetworkRequest isn't supported"
            )
    }

    override fun hasNetworkRequest(workSpec: WorkSpecEntry): Boolean {
        return workSpec.constraints.networkRequest() != null
    }

    override fun track(constraints: WorkConstraints): BufferedCallbackFlow {
        val producer = CoroutineTask2(constraints, this, null, 15)
        val overflow = OverflowPolicy.SUSPEND
        val context = EmptyContext.INSTANCE
        // The flow runs the producer in the empty context, with capacity -2 and the SUSPEND
        // overflow policy passed unchanged.
        return BufferedCallbackFlow(producer, context, -2, overflow)
    }
}
