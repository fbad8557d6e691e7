/*
 * Loaded notifications screen state: the fetched data plus a loading flag, which isRefreshing
 * returns under another name.
 */
package pro.obnedor.checker_node.ui.notifications.main

import app.notifications.NotificationsData

data class NotificationsLoaded(
    val isLoading: Boolean,
    val data: NotificationsData
) : NotificationsState {
    /** A reload is running (the pull-to-refresh indicator). */
    val isRefreshing: Boolean get() = isLoading

    override fun toString(): String = "Loaded(isLoading=$isLoading, data=$data)"
}
