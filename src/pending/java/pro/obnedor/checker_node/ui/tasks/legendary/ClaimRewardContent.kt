/*
 * Renders the claim button's inner content as an AnimatedContent body driven by a loading flag: a
 * 24 dp Loader while it is true, otherwise the claim_reward text. Both take the surrounding
 * LocalContentColor, so they follow the button's own content color.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R
import progress.Loader
import typography.AppText

val ClaimRewardContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { loading ->
    if (loading) {
        Loader(
            modifier = Modifier.size(24.dp),
            color = LocalContentColor.current
        )
    } else {
        AppText(
            text = stringResource(R.string.claim_reward),
            color = LocalContentColor.current
        )
    }
}
