/*
 * Builds composable lambdas for the download screen. One lambda fills the top bar with a selection
 * toggle, shown only while enabled is true, plus select-all and more buttons. The other draws a
 * preview for a FileSource, chosen by its concrete type. A photo becomes a zoomable image sized to
 * the orientation, and a player source becomes playback controls. A PDF is read from a local file
 * and gets a progress overlay, an unsupported file shows a placeholder message, and a failed file
 * shows an error view.
 */
package app.download.screen

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.content.ExoPlayerHolderSource
import app.content.FailedFile
import app.playback.FileSource
import app.playback.PdfFile
import app.playback.PhotoFile
import app.playback.PlayerSliderHolder
import app.content.PreviewBackgroundColor
import app.content.UnsupportedFile
import app.error.MediaLoadError
import app.icons.ToolbarIconButton
import app.icons.iconPainter
import app.media.MediaItem
import app.playback.PlayerControls
import app.text.PlaceholderText
import app.viewer.ImageContent
import app.zoom.rememberZoomState
import app.zoom.zoomable
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Size
import java.io.File
import java.io.FileInputStream
import pro.obnedor.storage.R

// Actions placed in the download screen's top bar.
fun downloadTopBarActions(
    enabled: Boolean,
    onSelectAll: () -> Unit,
    onMore: () -> Unit,
    onOpen: (Any?) -> Unit,
): @Composable RowScope.() -> Unit = {
    AnimatedVisibility(visible = enabled) {
        // The toggle fades and resizes in and out as enabled changes, while the two buttons after
        // it always stay in the bar.
        SelectionModeToggle(onOpen)
    }
    ToolbarIconButton(painter = iconPainter(R.drawable.ic_24_all_select, 0), onClick = onSelectAll)
    ToolbarIconButton(painter = iconPainter(R.drawable.ic_24_more_horizontal, 0), onClick = onMore)
}

// Preview of a downloaded file, chosen by the kind of content.
fun downloadContent(
    enabled: Boolean,
    onClick: () -> Unit,
    onOpen: (Any?) -> Unit,
    item: MediaItem,
): @Composable (FileSource) -> Unit = { download ->
    when (download) {
        is PhotoFile -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Portrait fills the width, landscape fills the height
            val sizeModifier = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.fillMaxHeight()
            }
            val imageModifier = Modifier.zoomable(rememberZoomState()).then(sizeModifier)
            val context = LocalContext.current
            // With Size.ORIGINAL and EXACT precision, Coil decodes the image at full resolution
            // instead of scaling it to the view, so zoomed-in detail stays sharp.
            val request = ImageRequest.Builder(context)
                .data(download.uri)
                .precision(Precision.EXACT)
                .size(Size.ORIGINAL)
                .build()
            // A null content description keeps accessibility services from announcing the image.
            AsyncImage(model = request, contentDescription = null, modifier = imageModifier)
        }
        is ExoPlayerHolderSource -> {
            // Keyed on download.player, so a new holder is made only when the player instance
            // changes and is kept across recompositions.
            val player = remember(download.player) { PlayerSliderHolder(download.player) }
            // Remembered on onOpen so PlayerControls gets the same lambda between recompositions;
            // fullscreen calls onOpen with null.
            val onFullscreen = remember(onOpen) { { onOpen(null) } }
            PlayerControls(player, enabled, onClick, onFullscreen)
        }
        is PdfFile -> Box(contentAlignment = Alignment.Center) {
            // Starts false and is only switched to true by onEvent below, which makes the progress
            // indicator fade in.
            val overlayVisible = remember { mutableStateOf(false) }
            val modifier = Modifier.fillMaxSize().zoomable(rememberZoomState())
            // Only file-scheme URIs are accepted. A content URI throws IllegalArgumentException
            // while composing.
            require(download.uri.scheme == "file") { "Uri lacks 'file' scheme: ${download.uri}" }
            // A file URI without a path also throws IllegalArgumentException.
            val path = requireNotNull(download.uri.path) { "Uri path is null: ${download.uri}" }
            // All three event arguments are ignored, so any event from ImageContent shows the
            // overlay.
            val onEvent: (Any?, Any?, Any?) -> Unit = remember { { _, _, _ -> overlayVisible.value = true } }
            ImageContent(FileInputStream(File(path)), modifier, PreviewBackgroundColor, 0L, null, null, null, onEvent)
            AnimatedVisibility(
                visible = overlayVisible.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                CircularProgressIndicator()
            }
        }
        is UnsupportedFile -> Box(contentAlignment = Alignment.Center) {
            // Unsupported files get a localized message in white, centred in the box.
            val message = stringResource(R.string.viewing_this_file_is_not_supported)
            PlaceholderText(text = message, color = Color.White)
        }
        is FailedFile -> MediaLoadError(item, onOpen)
    }
}
