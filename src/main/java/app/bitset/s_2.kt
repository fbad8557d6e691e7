package app.bitset

import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.storage.ui.storage.StorageLoadedState

/**
 * Which storage tabs the bar shows (absent in the first commit; written from its call in
 * StorageAnimatedContent, s_2(state, 4)): every tab, the Store & Earn one only while the loaded
 * state has it available.
 */
class s_2(private val state: StorageLoadedState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? =
        route !is StorageDestinations.StoreAndEarn || state.availableStoreAndEarn
}
