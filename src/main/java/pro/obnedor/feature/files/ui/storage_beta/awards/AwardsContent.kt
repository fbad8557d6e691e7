/*
 * Renders the awards screen as one vertically scrolling column: a header row with the
 * collected-to-total count beside a medal image, then one AwardCard per achievement in the loaded
 * state. The two counts arrive as separate parameters and are not derived from the achievement
 * list, so nothing here checks them against the list size.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

import achievement.AwardCard
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText as Text
import pro.obnedor.storage.R

@Composable
public fun AwardsContent(
    collectedCount: Int,
    totalCount: Int,
    state: LoadedState,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so updated state does not
    // jump the list back to the top.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.you_have_collected))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With collectedCount 3 and totalCount 10 the label reads 3/10; values are printed
                // as given, with no clamping or formatting.
                Text(text = "$collectedCount/$totalCount")
                Image(
                    painter = painterResource(R.drawable.img_medal),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cards are composed in list order inside a plain scrolling Column rather than a lazy
            // list, so every card is built at once; an empty list leaves only the header.
            state.data.achievements.forEach { award ->
                AwardCard(achivment = award)
            }
        }
    }
}
