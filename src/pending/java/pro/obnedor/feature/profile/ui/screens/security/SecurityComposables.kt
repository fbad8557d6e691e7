/*
 * Provides composable slots for the security screen: a title shown as description text from the
 * security string, and the content of a rename button, a rename icon tinted with the palette's
 * Gray2.
 */
package pro.obnedor.feature.profile.ui.screens.security

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.flow.ButtonIcon
import components.DescriptionText
import pro.obnedor.storage.R
import app.theme.ColorPalette

internal val SecurityTitle: @Composable ColumnScope.() -> Unit = {
    DescriptionText(
        text = stringResource(R.string.security),
    )
}

/**
 * Its RowScope receiver lets it be passed as the row content of a button.
 */
internal val SecurityRenameButtonContent: @Composable RowScope.() -> Unit = {
    ButtonIcon(
        painterResource(R.drawable.ic_24_rename),
        null,
        tint = ColorPalette.Gray2,
    )
}
