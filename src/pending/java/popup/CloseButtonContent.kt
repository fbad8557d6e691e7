package popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import e0.t_2
import pro.obnedor.storage.R

// Close icon shown inside the transparent circle button.
val CloseButtonContent: @Composable t_2.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_16_close),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
