/*
 * Defines the store screen's fixed pieces as shared composable lambdas: a title for the top bar
 * and three lazy-list items that the refresh content places into its LazyColumn. None of them
 * reads state, so each one looks the same on every composition.
 */
package pro.obnedor.checker_node.ui.store

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import shimmer.ShimmerPlaceholder
import texts.ComingSoonText
import theme.TextGray as SecondaryTextColor
import components.TopBarTitle

internal val topBarContent: @Composable BoxScope.() -> Unit = {
    TopBarTitle(stringResource(R.string.stages))
}

/**
 * Leaves 40dp of empty space at the list's end, in addition to the 16dp spacing the list puts
 * before it.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * Side and bottom padding of 16dp keeps the note clear of the screen edges and of the placeholder
 * below.
 */
internal val comingSoonItem: @Composable LazyItemScope.() -> Unit = {
    ComingSoonText(
        text = stringResource(R.string.coming_soon),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        color = SecondaryTextColor
    )
}

/**
 * Stands in for the action area with a full-width, 180dp shimmer block with 20dp corners; its 16dp
 * bottom padding adds to the list's own 16dp spacing.
 */
internal val actionItem: @Composable LazyItemScope.() -> Unit = {
    ShimmerPlaceholder(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .height(180.dp),
        shape = RoundedCornerShape(20.dp)
    )
}
