/*
 * Supplies the AnimatedContent bodies for the check and Telegram bot buttons, switching on a
 * loading flag between a 24dp ButtonIcon and a label.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.DeText
import app.flow.ButtonIcon
import pro.obnedor.storage.R
import typography.ButtonText

/**
 * Shows ButtonIcon while loading and the check label otherwise; both take LocalContentColor, so
 * they follow the colors of the enclosing button.
 */
internal val CheckButtonContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        ButtonIcon(
            modifier = Modifier.size(24.dp),
            color = LocalContentColor.current,
        )
    } else {
        ButtonText(
            text = stringResource(R.string.check),
            color = LocalContentColor.current,
        )
    }
}

internal val EnableTelegramBotButtonContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    when (isLoading) {
        true -> ButtonIcon(
            modifier = Modifier.size(24.dp),
            color = LocalContentColor.current,
        )

        // Unlike the check label, this label gets 8dp of vertical padding and centered text.
        false -> DeText(
            text = stringResource(R.string.enable_telegram_bot),
            modifier = Modifier.padding(vertical = 8.dp),
            color = LocalContentColor.current,
            textAlign = TextAlign.Center,
        )
    }
}
