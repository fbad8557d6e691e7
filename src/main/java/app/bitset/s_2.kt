/*
 * A one-argument function object whose behaviour depends on kind. Kind 16 turns a drag state into
 * a vertical pixel offset. Every other kind decides whether a storage destination may be shown.
 */
package app.bitset

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.storage.ui.storage.StorageLoadedState

/**
 * Lambdas of the R8-merged class app.bitset.s_2 (absent in the first commit), under the name and
 * constructor their callers use: s_2(state, kind). Kind 4 (StorageAnimatedContent): which storage
 * tabs the bar shows, every tab, the Store & Earn one only while the loaded state has it
 * available. Kind 16 (the toast): the toast's offset, the drag's. Add the kinds your code uses
 * (union).
 */
class s_2(private val state: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Every kind other than 16 is a visibility test. A destination that is not StoreAndEarn always
     * passes; StoreAndEarn passes only while availableStoreAndEarn is true.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 16 ignores its argument and rounds the anchored offset to whole pixels on the y
        // axis. requireOffset throws if the state has no offset yet.
        16 -> IntOffset(0, (state as AnchoredDraggableState<*>).requireOffset().roundToInt())
        else -> arg !is StorageDestinations.StoreAndEarn || (state as StorageLoadedState).availableStoreAndEarn
    }
}
