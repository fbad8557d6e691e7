/*
 * Supplies composable slot lambdas for the links screen: a top-bar title and bottom-sheet content,
 * each bound to its Compose scope receiver, plus a trailing list spacer.
 */
package pro.obnedor.feature.files.ui.links

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R
import sheets.LinkFilesInfo
import theme.LocalDimensions
import components.DescriptionText

/**
 * Text comes from the file_links string resource, resolved during composition.
 */
internal val TopBarTitle: @Composable RowScope.() -> Unit = {
    DescriptionText(text = stringResource(R.string.file_links))
}

/**
 * Sheet body is the link files info composable, called with no arguments.
 */
internal val BottomSheetContent: @Composable ColumnScope.() -> Unit = {
    LinkFilesInfo()
}

// Trailing gap at the end of the links list
internal val BottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(LocalDimensions.current.spacing))
}
