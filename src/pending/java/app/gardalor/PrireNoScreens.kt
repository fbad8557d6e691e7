/*
 * Compose UI that shows a Client's token details. TokenCard draws the token image overlapping the
 * top edge of its box, with the name, distributed amount and description below it. ClientSection
 * shows that card inside a dialog opened through TreeNavigator while visible is true. A private
 * Client with fixed sample values is also built here.
 */
package app.gardalor

import navigation.TreeNavigator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.rewards2.Client
import app.rewards2.Reward
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import pro.obnedor.checker_node.ui.grow_program.client_task.formatAmount
import pro.obnedor.storage.R

val defaultIndex = 0


/**
 * TokenCard must be called in a BoxScope because the image uses align. The image is shifted up 40
 * dp, half of its 80 dp size, so its centre sits on the box's top edge.
 */
@Composable
fun BoxScope.TokenCard( client: Client) {
    // Token image sits on top of the card, shifted up over its edge
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(client.image)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = (-40).dp)
            .size(80.dp),
        placeholder = painterResource(R.drawable.ic_42_token_placeholder),
        error = painterResource(R.drawable.ic_42_token_placeholder),
        contentScale = ContentScale.Crop
    )
     // The column starts with a 50 dp spacer so its text clears the lower half of the image, which
     // reaches 40 dp into the box.
     Column(modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = 16.dp),
         horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(50.dp))
             Text(
                client.name
             )
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.distributed))
        // The symbol is joined directly to the formatted total with no separator, so any spacing
        // must come from symbol or formatAmount.
        Text(client.symbol + formatAmount(client.totalBank))

         Spacer(Modifier.height(16.dp))
          Text(client.description, textAlign = TextAlign.Center)
         Spacer(Modifier.height(20.dp))
    }
}




/**
 * Nothing is shown when visible is false. Otherwise showComposeDialog receives onDismiss, an empty
 * lambda, and content that wraps TokenCard in a Box so it gets the BoxScope it needs.
 */
@Composable
fun ClientSection(
     modifier: Modifier = Modifier,
     client: Client,
    onDismiss : ()->Unit ={},
    visible : Boolean
) {

    if(visible)TreeNavigator.showComposeDialog( onDismiss,{},{
     Box { TokenCard(client) }
})
}

/**
 * A sample client with fixed field values, private to this file. The description is passed
 * positionally between rating and rewards.
 */
private val staticInit = Client(
    token = 0L,
    name = "Orbit Chain",
    color = "#3366FF",
    image = "https://cdn.example/download/persistent/growth_program_partners/0.webp",
    profitable = true,
    totalBank = 50_000,
    symbol = "USD",
    linkToBuy = "link",
    price = 500_000,
    rating = 7_830_433,
    "Orbit Chain is a decentralized infrastructure project focused on scalability and high-speed data exchange.",
    rewards = listOf(
        Reward("https://cdn.example/download/persistent/growth_program_partners/usdt.webp",
            "+1000 USDT"),
        Reward("https://cdn.example/download/persistent/growth_program_partners/recharge.webp",
            "Full Recharge"),
        Reward("https://cdn.example/download/persistent/growth_program_partners/wn.webp",
            "+1000 WN")),

    tasks = emptyList(),
    isActive = true,
    startTime = 1_725_148_800,
    endTime = 1_762_819_199,
    amountLeft = 50_000,
    amountTotal = 10_000,
    peopleRegistered = 10_000,
)
