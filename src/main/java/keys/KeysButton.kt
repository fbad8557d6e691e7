/*
 * Shows a count beside a small key icon inside a text button that forwards taps to onClick.
 */
package keys

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.AppText
import pro.obnedor.storage.R

/** The store's top bar action: the keys the node has, with the key icon. */
@Composable
fun KeysButton(count: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null content description the icon is decorative, so accessibility services
            // announce only the count.
            Image(painterResource(R.drawable.ic_8_key), contentDescription = null, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            // The count is drawn as its decimal digits, e.g. 12 as "12", with no cap or
            // formatting.
            AppText(count.toString())
        }
    }
}
