package pro.obnedor.feature.files.ui.fullscreen

/** The media viewer's state: the pager over the folder's files (null until they are read). */
data class MediaFullState(
    val content: ContentListState? = null,
    val environment: MediaEnvironment = MediaEnvironment.STANDARD,
)

/** Whether the viewer shows the user's own files or a shared link's. */
enum class MediaEnvironment { STANDARD, SHARED }
