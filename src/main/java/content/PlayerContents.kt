package content

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer

/** What the media viewer shows on one page (PlayerSessionManager.resolveMedia). */
sealed interface MediaPageContent

/** A picture's local file. */
data class DirectUriContent(val uri: Uri) : MediaPageContent

/** A video, played by its own player. */
data class PlayerContent(val player: ExoPlayer) : MediaPageContent

/** Any other file, opened by its local copy. */
data class LinkedUriContent(val uri: Uri) : MediaPageContent

/** Nothing to show. */
data object EmptyContent : MediaPageContent
