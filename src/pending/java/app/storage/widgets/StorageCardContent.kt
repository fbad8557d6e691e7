/*
 * Builds content lambdas for a storage card and a secondary button from a title and a subtitle.
 */
package app.storage.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ButtonLabel
import app.components.TitleText
import app.text.TitleSubtitle

/**
 * The card stacks the title over the subtitle, centred, with 12 dp padding and 16 dp between them.
 * The subtitle is cut to one line with an ellipsis.
 */
fun StorageCardContent(
    title: String,
    subtitle: String,
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(title)
        Spacer(Modifier.height(16.dp))
        TitleSubtitle(
            subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The button content hands both strings to ButtonLabel inside the row scope.
 */
fun SecondaryButtonContent(
    title: String,
    subtitle: String,
): @Composable RowScope.() -> Unit = {
    ButtonLabel(title, subtitle)
}
