/*
 * Lists every LanguageItem on the profile graph's language page and reports a choice to the model.
 * The mark comes from the model's selectedLanguage, so it moves only once the model updates it.
 */
package pro.obnedor.feature.profile.ui.screens.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Locale
import pro.obnedor.feature.profile.ui.screens.profile.LocalNavigator
import pro.obnedor.storage.R

/** The language page of the profile graph: the app's languages, the chosen one marked. */
@Composable
internal fun LanguagesRoute(viewModel: LanguagesViewModel = hiltViewModel()) {
    val navigator = LocalNavigator.current
    val selected by viewModel.selectedLanguage.collectAsState()
    // systemBarsPadding keeps the header clear of the status and navigation bars.
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrow pops one entry from the profile graph's navigator.
            IconButton(onClick = { navigator.popBackStack() }) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(stringResource(R.string.language), style = MaterialTheme.typography.titleLarge)
        }
        // The row and the radio button send the same event, so tapping either one selects the
        // language.
        LanguageItem.entries.forEach { language ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onEvent(language) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected == language, onClick = { viewModel.onEvent(language) })
                // Each language is named in its own language via its key: "en" gives "English"
                // whatever the device locale.
                Text(Locale.forLanguageTag(language.key).let { it.getDisplayLanguage(it) })
            }
        }
    }
}
