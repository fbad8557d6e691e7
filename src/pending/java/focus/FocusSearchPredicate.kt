package focus

import direction.FocusDirection
import node.OwnerLookup
import platform.OwnerProvider
import search.FocusSearchEvent
import traversal.FocusTraversalCallback

/**
 * Callback predicate used during focus search.
 *
 * @param focusedNode Node that held focus when the search was started.
 * @param startNode Node from which the focus search begins.
 * @param target A [LayoutNode] for mode 0, a [FocusTraversalCallback] otherwise.
 * @param flags Passed on to the search.
 * @param direction Passed on to the search.
 * @param mode Selects which search is run.
 */
internal class FocusSearchPredicate(
    val focusedNode: LayoutNode,
    val startNode: LayoutNode,
    val target: Any?,
    val flags: Int,
    val direction: FocusDirection,
    val mode: Int,
) : (FocusSearchEvent) -> Boolean? {

    /**
     * Return values:
     * - true  -> the active focus node is no longer [focusedNode]
     * - null  -> the search failed and [FocusSearchEvent.isCancelled] is set
     * - otherwise the result of the search
     */
    override fun invoke(event: FocusSearchEvent): Boolean? {
        // Mode 0 runs the child search with a LayoutNode target; any other mode runs the traversal
        // search with a FocusTraversalCallback target.
        when (mode) {
            0 -> {
                val currentFocusOwner =
                    ((OwnerLookup.ownerOf(startNode) as OwnerProvider).focusOwner as ActiveFocusHolder)
                        .currentFocusedNode

                // The active focus node changed in the meantime.
                if (focusedNode !== currentFocusOwner) {
                    // Focus moved elsewhere while the search was pending, so report true and stop
                    // without searching from a stale start.
                    return true
                }

                val result = ScrollAlignment.searchFromChildren(
                    startNode,
                    target as LayoutNode,
                    flags,
                    direction
                )

                // A false result becomes null only when the event was cancelled; a true result is
                // returned even if the event was cancelled.
                return if (result || !event.isCancelled) result else null
            }

            else -> {
                val currentFocusOwner =
                    ((OwnerLookup.ownerOf(startNode) as OwnerProvider).focusOwner as ActiveFocusHolder)
                        .currentFocusedNode

                // Same check as mode 0: focus held by another node ends the predicate with true.
                if (focusedNode !== currentFocusOwner) {
                    return true
                }

                // Throws ClassCastException when a non-zero mode is given a target of another
                // type.
                val traversalEvent = target as FocusTraversalCallback

                val result = ScrollAlignment.searchByTraversal(
                    flags,
                    direction,
                    startNode,
                    traversalEvent
                )

                // Same mapping as mode 0: false plus a cancelled event gives null.
                return if (result || !event.isCancelled) result else null
            }
        }
    }
}
