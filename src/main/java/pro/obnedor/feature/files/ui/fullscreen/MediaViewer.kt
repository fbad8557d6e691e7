package pro.obnedor.feature.files.ui.fullscreen

import android.content.Intent
import android.view.SurfaceView
import androidx.core.content.FileProvider
import java.io.File
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import pro.obnedor.storage.R

/** The media viewer's route content (ScreenLambda case 5), called with its composer. */
object MediaFullScreenUi {
    @JvmStatic
    fun FullScreenContent(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        val navController = LocalAppNavController.current
        MediaFullScreen(onClose = { navController.popBackStack() })
    }
}

/**
 * The media viewer: the folder's files in a pager opened on the routed one; a picture is shown,
 * a video plays, another file is opened by an app that can view it. Sliding opens the next page.
 */
@Composable
fun MediaFullScreen(model: MediaFullScreenViewModel = hiltViewModel(), onClose: () -> Unit) {
    val state by model.uiState.collectAsState()
    val page by model.pageContent.collectAsState()
    BackHandler(onBack = onClose)
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        val pager = state.content
        IconButton(onClick = onClose, Modifier.testTag("close")) {
            Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.arrow_back), tint = Color.White)
        }
        if (pager == null) return@Column
        Text(pager.items.getOrNull(pager.currentPage)?.fullName().orEmpty(), Modifier.padding(horizontal = 16.dp), color = Color.White)
        // Each settled page opens its session; the model keeps the neighbours' ready.
        LaunchedEffect(pager) {
            snapshotFlow { pager.settledPage }.collect { if (it != model.pageIndex) model.onEvent(OnSlideEvent(it)) }
        }
        HorizontalPager(pager, Modifier.fillMaxSize().testTag("pager"), key = { pager.items[it].originKey }) { index ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (index == pager.settledPage) MediaPage(page) else CircularProgressIndicator()
            }
        }
    }
}

@Composable
fun MediaPage(content: MediaPageContent?) {
    val context = LocalContext.current
    when (content) {
        null -> CircularProgressIndicator()
        is DirectUriContent -> AsyncImage(content.uri, null, Modifier.fillMaxSize().testTag("picture"))
        is PlayerContent -> {
            val player = content.player
            DisposableEffect(player) {
                player.play()
                onDispose { player.pause() }
            }
            AndroidView({ SurfaceView(it) }, Modifier.fillMaxWidth(), update = { player.setVideoSurfaceView(it) })
        }
        is LinkedUriContent -> TextButton(onClick = {
            // Other apps get the local copy through the app's file provider.
            val shared = FileProvider.getUriForFile(context, context.getString(R.string.camera_authority_fileprovider), File(content.uri.path!!))
            context.startActivity(Intent(Intent.ACTION_VIEW, shared).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }) { Text(stringResource(R.string.open), color = Color.White) }
        EmptyContent -> Unit
    }
}
