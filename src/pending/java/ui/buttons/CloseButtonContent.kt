package ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/** Close icon shown inside a TransparentCircleButton. */
object CloseButtonContent {

    /**
     * contentDescription is null, so accessibility services skip the icon. The 24 dp size
     * overrides the drawable's own size.
     */
    val icon: @Composable e0.t_2.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_16_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

}
