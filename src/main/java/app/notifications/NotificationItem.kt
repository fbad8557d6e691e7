/*
 * Holds one notification's display fields; the sentAt value orders items newest first when lists
 * are merged.
 */
package app.notifications

data class NotificationItem(
    val id: Long,
    val route: String?,
    val link: String?,
    val iconWhiteURL: String?,
    val iconBlackURL: String?,
    val imageURL: String?,
    val title: String,
    val description: String,
    val isRead: Boolean?,
    val sentAt: Long,
    val isSmall: Boolean,
)
