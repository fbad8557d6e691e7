/*
 * Composables for a fullscreen media viewer. The screen crossfades whenever the pager state
 * changes. For each item, MediaLoadingContent runs the holder's suspend load and shows a dimmed
 * cached preview until a result arrives. It then hands that result to a caller-supplied slot.
 * MediaFullscreenContent fills that slot with MediaStateContent. MediaLoadError and
 * MediaPreviewWithScrim reuse the same dimmed preview as a backdrop, under a retry prompt and
 * under a circular progress ring.
 */
package app.ui6

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.storage.widgets.PercentCircleProgressColors
import app.theme.ColorPalette
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import components.AppText
import components.PrimaryButton
import media.MediaItem
import mediastate.MediaLoadState
import mediastate.MediaLoading
import progress.PercentCircleProgress
import pro.obnedor.feature.files.ui.fullscreen.FullScreenFactory
import pro.obnedor.feature.files.ui.fullscreen.MediaFullState
import pro.obnedor.feature.files.ui.fullscreen.MediaFullscreenEvent
import pro.obnedor.storage.R
import java.io.File

@Composable
fun MediaFullscreenContent(
    modifier: Modifier,
    mediaFilesStateHolder: FullScreenFactory,
    media: MediaItem,
    hasBackdrop: Boolean,
    onEvent: (MediaFullscreenEvent) -> Unit,
    onUiVisibleChange: () -> Unit
) {
    // The trailing lambda is only invoked once loadState is something other than MediaLoading, so
    // MediaStateContent never sees the loading state.
    MediaLoadingContent(modifier, mediaFilesStateHolder, media) { loadState ->
        MediaStateContent(loadState, media, hasBackdrop, onEvent, onUiVisibleChange)
    }
}

@Composable
fun MediaLoadError(media: MediaItem, onEvent: (MediaFullscreenEvent) -> Unit) {
    val errorMessage = stringResource(R.string.an_error_occured_when_loading_file)
    val retryMessage = stringResource(R.string.try_again)
    // Box stacks its children in order, so the preview is drawn first and the icon, message and
    // button column sits centered on top of it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        MediaPreviewImage(media)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(R.drawable.ic_24_loader),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = ColorPalette.cobalt
            )
            AppText(
                text = errorMessage,
                modifier = Modifier.padding(vertical = 12.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            // The min width is applied before the padding, so the whole button area is at least
            // 360dp. With 16dp on each side, that leaves at least 328dp for the button itself.
            PrimaryButton(
                modifier = Modifier.widthIn(min = 360.dp).padding(horizontal = 16.dp, vertical = 4.dp),
                text = retryMessage,
                onClick = { onEvent(MediaFullscreenEvent.RetryLoad) }
            )
        }
    }
}

@Composable
fun MediaFullscreenScreen(
    modifier: Modifier,
    mediaFilesStateHolder: FullScreenFactory,
    state: MediaFullState = MediaFullState(),
    hasBackdrop: Boolean = true,
    onEvent: (MediaFullscreenEvent) -> Unit,
    onUiVisibleChange: () -> Unit = {}
) {
    // The animation is driven by equality of state.pagerState. A new value fades the old content
    // out and the new one in. Each side renders its own target's media, so the outgoing page keeps
    // showing its old item during the fade.
    AnimatedContent(
        targetState = state.pagerState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "state"
    ) { target ->
        MediaFullscreenContent(modifier, mediaFilesStateHolder, target.media, hasBackdrop, onEvent, onUiVisibleChange)
    }
}

@Composable
fun MediaLoadingContent(
    modifier: Modifier,
    mediaFilesStateHolder: FullScreenFactory,
    media: MediaItem,
    content: @Composable (MediaLoadState) -> Unit
) {
    // Reloads whenever the holder or the media item changes.
    val loadState by produceState<MediaLoadState>(MediaLoading, mediaFilesStateHolder, media) {
        // load suspends inside the producer coroutine, and value is assigned once, when it
        // returns. If the composable leaves composition first, the coroutine is cancelled and no
        // result is set.
        value = mediaFilesStateHolder.load(media)
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        // contentKey uses the state's class, so a crossfade only happens when the kind of state
        // changes. Two successive results of the same class swap content without animating.
        AnimatedContent(
            targetState = loadState,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "crossFadeLoading",
            contentKey = { it::class }
        ) { state ->
            if (state == MediaLoading) {
                // The preview stands in for the real content while loading, so the screen is never
                // blank.
                MediaPreviewImage(media)
            } else {
                content(state)
            }
        }
    }
}

@Composable
fun MediaPreviewImage(media: MediaItem) {
    val ctx = LocalContext.current
    // Cached previews live under <filesDir>/preview/<originKey>.
    val file = File(File("${ctx.filesDir}/preview/"), media.file.originKey)
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(file)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.75f), BlendMode.Darken)
    )
}

@Composable
fun MediaPreviewWithScrim(modifier: Modifier = Modifier, media: MediaItem, progress: Float) {
    Box(modifier, contentAlignment = Alignment.Center) {
        MediaPreviewImage(media)
        // The ring is centered by the Box over the dimmed preview. Its colors are fixed here
        // rather than taken from the caller.
        PercentCircleProgress(
            null,
            progress,
            PercentCircleProgressColors(ColorPalette.azure, ColorPalette.cobalt, Color.White)
        )
    }
}

@Composable
fun MediaOverlayCard(
    modifier: Modifier,
    onClick: () -> Unit,
    oneColumn: Boolean
) {
    // Entering combines a vertical expand with a 450ms fade-in. Exiting mirrors it with a vertical
    // shrink and a 450ms fade-out.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
        enter = expandVertically() + fadeIn(tween(durationMillis = 450)),
        exit = shrinkVertically() + fadeOut(tween(durationMillis = 450))
    ) {
        MediaOverlayContent(modifier, onClick, oneColumn)
    }
}
