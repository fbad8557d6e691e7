/*
 * Searches a view's children and their subtrees in child order for an id and returns the first
 * hit. The root itself is never matched, and a root that is not a ViewGroup gives null.
 */
package viewlookup

import android.view.View
import android.view.ViewGroup

/** Finds a view by id among the direct children of root and their descendants. */
object ViewLookup {
    @JvmStatic
    fun findChild(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
