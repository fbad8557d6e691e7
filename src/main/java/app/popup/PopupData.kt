package app.popup

// Локальная модель попапа
data class PopupData(
    val popupId: Long,
    val title: String,
    val description: String,
    val imageUrlLight: String?,
    val imageUrlDark: String?,
    val tags: List<String>?,
    val buttonText: String?,
    val buttonUrl: String?,
    val buttonRoute: String?,
    val priority: Int
)
