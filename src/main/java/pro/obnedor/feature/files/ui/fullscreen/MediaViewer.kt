/*
 * Shows a folder's files full screen. FullScreenContent closes the viewer by popping the app's
 * back stack. MediaFullScreen collects two flows from MediaFullScreenViewModel: uiState, whose
 * content is the pager holding the file list and current page, and pageContent, the prepared
 * content of the settled page. Settling on a page sends OnSlideEvent, the model answers with new
 * pageContent, and MediaPage draws it by its type. Rename and move reuse the files tab's
 * NameDialog and the move sheet and send their results through model.onEvent.
 */
package pro.obnedor.feature.files.ui.fullscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.SurfaceView
import androidx.core.content.FileProvider
import java.io.File
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.compose
import app.state.LocalAppNavController
import coil.compose.AsyncImage
import content.DirectUriContent
import content.EmptyContent
import content.LinkedUriContent
import content.MediaPageContent
import content.PlayerContent
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.NameDialog
import sheet.ContentSelectionSheet
import pro.obnedor.storage.R

/** The media viewer's route content (ScreenLambda case 5), called with its composer. */
object MediaFullScreenUi {
    /**
     * Static entry point called with an explicit composer; popping the app graph is what both the
     * arrow and Back do below.
     */
    @JvmStatic
    fun FullScreenContent(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        val navController = LocalAppNavController.current
        MediaFullScreen(onClose = { navController.popBackStack() })
    }
}

/**
 * The media viewer: the folder's files in a pager opened on the routed one; a picture is shown,
 * a video plays, another file is opened by an app that can view it. Sliding opens the next page.
 * The shown file can be renamed (the files tab's name dialog) or moved (the move sheet, into a new folder too).
 */
@Composable
fun MediaFullScreen(model: MediaFullScreenViewModel = hiltViewModel(), onClose: () -> Unit) {
    val state by model.uiState.collectAsState()
    // This holds content for the settled page only, never for its neighbours.
    val page by model.pageContent.collectAsState()
    // Only the typed text is kept: the rename handler is given the whole state, not a stored
    // entry.
    var naming by remember { mutableStateOf<String?>(null) }
    var moving by remember { mutableStateOf<ContentUiState?>(null) }
    BackHandler(onBack = onClose)
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        val pager = state.content
        IconButton(onClick = onClose, Modifier.testTag("close")) {
            Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.arrow_back), tint = Color.White)
        }
        // Until the files are read only the close arrow is shown.
        if (pager == null) return@Column
        // getOrNull covers a current page past the end of a shortened list; then the name is empty
        // and Rename and Move are hidden.
        val shown = pager.items.getOrNull(pager.currentPage)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(shown?.fullName().orEmpty(), Modifier.weight(1f).padding(horizontal = 16.dp), color = Color.White)
            if (shown != null) {
                TextButton(onClick = { naming = shown.name }) { Text(stringResource(R.string.rename), color = Color.White) }
                TextButton(onClick = { moving = shown }) { Text(stringResource(R.string.move), color = Color.White) }
            }
        }
        // Each settled page opens its session; the model keeps the neighbours' ready.
        LaunchedEffect(pager) {
            // settledPage changes only when a swipe comes to rest, so pages crossed during a drag
            // send nothing. The pageIndex check skips the page the model already opened: opened on
            // page 3, settling on 3 sends nothing, while a swipe to 4 sends OnSlideEvent(4).
            snapshotFlow { pager.settledPage }.collect { if (it != model.pageIndex) model.onEvent(OnSlideEvent(it)) }
        }
        // A file moved out shortens the list: the previous pager's count may still ask for a key past its end.
        HorizontalPager(pager, Modifier.fillMaxSize().testTag("pager"), key = { pager.items.getOrNull(it)?.originKey ?: it }) { index ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The real content goes only to the settled page, since page belongs to it; other
                // pages show a spinner while the user slides.
                if (index == pager.settledPage) MediaPage(page) else CircularProgressIndicator()
            }
        }
        // The dialog opens with the shown file's name; each keystroke replaces naming.
        naming?.let { text ->
            NameDialog(false, text, { naming = it }, { naming = null }) {
                naming = null
                // The dialog closes first; handler case 2 gets the viewer state and the confirmed
                // text.
                FullScreenActionHandler(2, state, model::onEvent)(text)
            }
        }
        // The sheet's own item list is ignored on confirm; the file captured when Move was tapped
        // is the one sent.
        moving?.let { item ->
            ContentSelectionSheet.moveBottomSheetContent(hiltViewModel(), listOf(item),
                onConfirm = { folder, _ -> moving = null; model.onEvent(OnItemMoveEvent(folder, item)) },
                onCancel = { moving = null },
                onCreateFolder = { folder, name, _ -> moving = null; FullScreenActionHandler(0, folder to item, model::onEvent)(name) })
        }
    }
}

/**
 * Draws one page's content by its type: a spinner while it is null, an image, a playing video, an
 * Open button for other files, and nothing for EmptyContent.
 */
@Composable
fun MediaPage(content: MediaPageContent?) {
    // The context is read during composition because the click lambda cannot read a composition
    // local; it builds the file-provider URI and starts the viewer.
    val context = LocalContext.current
    when (content) {
        null -> CircularProgressIndicator()
        is DirectUriContent -> AsyncImage(content.uri, null, Modifier.fillMaxSize().testTag("picture"))
        is PlayerContent -> {
            val player = content.player
            // Keyed on the player, so playback starts when the page appears and pauses when the
            // page leaves composition or the player is replaced, which stops a video once the user
            // swipes away.
            DisposableEffect(player) {
                player.play()
                onDispose { player.pause() }
            }
            // The factory creates the SurfaceView once, and update attaches it to the player on
            // each recomposition.
            AndroidView({ SurfaceView(it) }, Modifier.fillMaxWidth(), update = { player.setVideoSurfaceView(it) })
        }
        is LinkedUriContent -> TextButton(onClick = {
            // Other apps get the local copy through the app's file provider.
            val shared = FileProvider.getUriForFile(context, context.getString(R.string.camera_authority_fileprovider), File(content.uri.path!!))
            val view = Intent(Intent.ACTION_VIEW, shared).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With no app to view it, the system chooser tells the user so.
            try { context.startActivity(view) } catch (e: ActivityNotFoundException) { context.startActivity(Intent.createChooser(view, null)) }
        }) { Text(stringResource(R.string.open), color = Color.White) }
        // Nothing is drawn, leaving the black background.
        EmptyContent -> Unit
    }
}
