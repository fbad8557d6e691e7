package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import app.shared3.ScaledText
import pro.obnedor.storage.R

// Title content of the share task's top bar.
internal val shareTopBarTitle: @Composable e0.t_2.() -> Unit = {
    DescriptionText(text = stringResource(id = R.string.spread_the_word))
}

// Label content of the "send for verification" button.
internal val sendForVerificationButtonContent: @Composable e0.x1_2.() -> Unit = {
    ScaledText(text = stringResource(id = R.string.share_task_send_for_verification))
}
