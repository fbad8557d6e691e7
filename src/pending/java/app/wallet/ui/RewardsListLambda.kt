/*
 * A composable function object whose constructor kind picks what it draws. Kind 0 shows a header
 * with the how-to-get-rewards string, and any other kind calls RewardsHintContent.instance(). The
 * companion holds a shared kind-0 instance.
 */
package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.HeaderText
import pro.obnedor.storage.R

class RewardsListLambda(private val kind: Int) {
    // scope is the ExpandableList or AnimatedVisibility receiver; neither branch reads it
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                HeaderText(stringResource(R.string.how_to_get_rewards))
            }

            else -> {
                RewardsHintContent.instance()
            }
        }
    }

    companion object {
        val instance = RewardsListLambda(0)
    }
}
