/*
 * Handles a storage tab click by routing to that tab only when it is not already selected.
 */
package nl

import app.state.TabItem

/**
 * The storage tab's click (absent in the first commit; written from its call in StorageTabs.TabRow,
 * nl.f_2(selected, onTabClick, tab, 2)): a tab not shown yet is opened; the open tab stays as it is
 * (a long click brings every tab back to its first screen).
 */
class f_2(private val selected: Boolean, private val onTabClick: (Any?) -> Any?, private val tab: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // A click on the selected tab does nothing. The tab must be a TabItem or the cast throws.
        // The kind value is never read.
        if (!selected) onTabClick((tab as TabItem).route)
    }
}
