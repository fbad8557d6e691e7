/*
 * Shows the localized upgrade label uppercased with String.uppercase's invariant rules. The text
 * is centred and takes its colour from d0_2.a.
 */
package app.ui.compose2

import app.flow.d0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import e0.x1_2
import pro.obnedor.storage.R
import text.AppText

@Composable
fun UpgradeButtonContent() {
    val moditior = a(Modifier, 1f, false)
    val txt = stringResource(R.string.upgrade).uppercase()

    AppText(
        text = txt,
        modifier = moditior,
        color = d0_2.a.current,
        textAlign = TextAlign.Center
    )

}
