/*
 * Holds the nodes linked to one requester and forwards a rect to each of them through b_2.x.
 */
package bringintoview

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import app.ui.shared.b_2

class BringIntoViewRequesterImpl {
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    /**
     * Every registered node gets a provider that returns the same rect; a null rect is passed on
     * unchanged.
     */
    suspend fun notifyRequesters(rect: Rect?) {
        requesters.forEach { node ->
            b_2.x(node) { rect }
        }
    }
}
