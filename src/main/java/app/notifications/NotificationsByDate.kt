/*
 * Pairs a calendar date with the notifications grouped under it.
 */
package app.notifications

import java.time.LocalDate

data class NotificationsByDate(
    val date: LocalDate,
    val notifications: List<NotificationItem>,
)
