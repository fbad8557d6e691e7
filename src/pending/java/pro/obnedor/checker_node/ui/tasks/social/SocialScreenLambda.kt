/*
 * Holds fixed composable slot bodies for the social screen. Each is typed with the receiver scope
 * of the container it is passed to: an animated visibility block, a box, a lazy list item or a
 * row.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.TopBarTitle
import designsystem.DeText
import pro.obnedor.storage.R
import theme.LocalCheckerNodeColors

/**
 * A decorative trailing arrow with no content description; TaskItem shows it through
 * AnimatedVisibility.
 */
internal val TaskArrowIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_24_end2),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
        tint = LocalCheckerNodeColors.current.iconTint,
    )
}

internal val SocialTopBarTitle: @Composable BoxScope.() -> Unit = {
    TopBarTitle(text = stringResource(R.string.social))
}

/**
 * Adds 24dp of empty space after the last item of the list.
 */
internal val ListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * The label takes LocalContentColor, so it follows the button it sits in.
 */
internal val GetCodeButtonContent: @Composable RowScope.() -> Unit = {
    DeText(
        text = stringResource(R.string.get_code),
        color = LocalContentColor.current,
    )
}
