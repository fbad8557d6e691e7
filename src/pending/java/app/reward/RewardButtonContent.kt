/*
 * Supplies the composable bodies that an animated claim button draws for each of its states and
 * for a changing number.
 */
package app.reward

import android.support.v4.media.session.a_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.shared3.ThemedText
import pro.obnedor.storage.R

object RewardButtonContent {
  // Content of the claim button, animated between its states.
  val buttonStateContent: @Composable AnimatedContentScope.(ButtonState) -> Unit = { buttonState ->
    when (buttonState) {
      ButtonState.Enabled -> {
        // The label takes the current content colour, so it follows whatever colour the
        // surrounding button provides.
        ThemedText(stringResource(R.string.claim_reward), color = LocalContentColor.current)
      }
      ButtonState.Loading -> {
        // In the Loading state a 24 dp indicator, tinted with the same content colour, takes the
        // place of the label.
        LoadingIndicator(Modifier.size(24.dp), LocalContentColor.current)
      }
      ButtonState.Disabled -> {
        // Shows the same label as Enabled, so only the inherited content colour can set the two
        // apart here.
        ThemedText(stringResource(R.string.claim_reward), color = LocalContentColor.current)
      }
    }
  }

  // Animated numeric value shown as plain text.
  val counterContent: @Composable AnimatedContentScope.(Long) -> Unit = { value ->
    a_2.H(value.toString(), fontWeight = FontWeight.e)
  }
}
