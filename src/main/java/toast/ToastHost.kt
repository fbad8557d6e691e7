package toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.toasts
import kotlinx.coroutines.delay
import theme.SurfaceDark
import theme.TextLight

/**
 * Shows the app's toasts (common.toasts) one at a time at the bottom of the root, each for two
 * seconds.
 */
@Composable
fun ToastHost(modifier: Modifier = Modifier) {
    var shown by remember { mutableStateOf<ToastEvent?>(null) }
    LaunchedEffect(Unit) {
        toasts.collect { event ->
            shown = event
            delay(2000)
            shown = null
        }
    }
    val event = shown ?: return
    Box(modifier.fillMaxSize().navigationBarsPadding().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        Row(
            Modifier.background(SurfaceDark, RoundedCornerShape(14.dp)).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(event.iconId), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            Text(event.message ?: event.messageId?.let { stringResource(it) }.orEmpty(), color = TextLight)
        }
    }
}
