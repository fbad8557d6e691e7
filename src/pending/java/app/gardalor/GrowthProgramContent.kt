/*
 * Builds the growth-program cards: a fixed set of sample tasks and clients, a list that picks a
 * completed or active card for each client, and the shared pieces those cards use for the logo,
 * date range and shape. Each card keeps its own expanded flag; a tap sets it, and the details
 * sheet composed after the card is shown while the flag is true and clears it on dismiss. Dates
 * come from Unix seconds on the client and are shown through formatDate.
 */
package app.gardalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.google.android.gms.internal.measurement.c3_2
import glow.glowClickable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import pro.obnedor.storage.R
import app.rewards2.Client
import app.rewards2.Platform
import app.rewards2.Reward
import app.rewards2.Task
import app.rewards2.TaskStatus2
import app.rewards2.TaskType
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import app.chars.CaptionText

object GrowthProgramContent {
    val tasks: List<Task>
    val programs: List<Client>

    /**
     * tasks must be assigned before programs, because the first sample client reads tasks; the
     * second client has no rewards and no tasks.
     */
    init {
        tasks = listOf(
            Task(5, TaskStatus2.COMPLETED, "Subscribe to Acme Labs Channel", "Subscribe to the official Acme Labs YouTube channel and follow their latest developments.",
                "https://acme.example/subscription", 1, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                Reward(
                    "https://cdn.example/download/persistent/growth_program_partners/recharge.webp",
                    "Full recharge"
                )
            ),
            Task(5, TaskStatus2.COMPLETED, "Subscribe to Acme Labs Channel", "Subscribe to the official Acme Labs YouTube channel and follow their latest developments.",
                "https://acme.example/subscription", 1, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                Reward(
                    "https://cdn.example/download/persistent/growth_program_partners/recharge.webp",
                    "Full recharge"
                )
            )
        )
        programs = listOf(
            Client(
                0, "Acme Labs", "#3366FF", "https://cdn.example/download/persistent/growth_program_partners/0.webp", false,
                50000, "USD", "link", 500000, 7830433,
                "Acme Labs is a decentralized infrastructure project focused on scalability and high-speed data exchange.",
                listOf(
                    Reward("https://cdn.example/download/persistent/growth_program_partners/usdt.webp", "+1000 USDT")
                ),
                tasks, true, 1725148800, 1762819199, 50000, 10000, 10000
            ),
            Client(
                0, "Acme Labs", "#3366FF", "https://cdn.example/download/persistent/growth_program_partners/0.webp", false,
                50000, "USD", "link", 500000, 7830433,
                "Acme Labs is a decentralized infrastructure project focused on scalability and high-speed data exchange.",
                emptyList(), emptyList(), false, 1725148800, 1762819199, 50000, 10000, 10000
            )
        )
    }

    @Composable
    fun CompletedProgramTask(
        modifier: Modifier = Modifier,
        program: Client
    ) {
        // remember keeps the flag across recompositions of this card only, so each card opens its
        // own sheet independently.
        var expanded by remember { mutableStateOf(false) }
        // Modifier order matters here: the click covers the whole card, the shadow is drawn before
        // the background so it sits behind it, and the clip comes last so the badge corners are
        // cut to the card outline.
        Box(
            modifier = modifier
                .glowClickable(onClick = { expanded = true })
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .shadow(elevation = 4.dp, shape = CardShape)
                .background(
                    color = if (ShapeDefaults.LocalColors.current.isDark()) ColorPalette.DarkBase else ColorPalette.LightBase,
                    shape = CardShape
                )
                .clip(CardShape)
        ) {
            // Completed cards put the logo first, with a 12 dp gap before the name and date
            // column.
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProgramLogo(program = program)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    c3_2.r(text = program.name)
                    // Both ends of the range are formatted separately, for example "dd.MM.yy -
                    // dd.MM.yy", from startTime and endTime in seconds.
                    CaptionText(
                        text = "${formatDate(program.startTime)} - ${formatDate(program.endTime)}",
                        color = ColorPalette.TextSecondary
                    )
                }
            }
            // The badge sits in the top-end corner; rounding only its top-end and bottom-start
            // corners makes it look like a tab cut into the card's corner.
            CaptionText(
                text = stringResource(R.string.completed),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        ColorPalette.BadgeBackground,
                        RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = ColorPalette.DarkBase
            )
        }
        // The sheet is always composed, and isVisible alone decides whether it shows, so
        // dismissing only needs to reset the flag.
        ProgramDetailsSheet(
            program = program,
            onDismiss = { expanded = false },
            isVisible = expanded
        )
    }


    @Composable
    fun TaskList(
        modifier: Modifier = Modifier,
        programs: ArrayList<Client>
    ) {
        // An empty list gives an empty Column with no spacers.
        Column(modifier = modifier) {
            // The card type is chosen per client from isCompleted, so completed and active cards
            // can be mixed in one list in their given order.
            programs.forEachIndexed { index, program ->
                if (program.isCompleted) {
                    CompletedProgramTask(program = program)
                } else {
                    ActiveProgramTask(program = program)
                }
                // Spacers go only between cards, never after the last one: three clients give
                // cards at indices 0, 1 and 2 and spacers after 0 and 1 only.
                if (index < programs.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

    }

    // Formats a Unix timestamp given in seconds as app.util2.MM.yy.
    fun formatDate(timestamp: Long): String {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects; the value is a
        // Long, so realistic timestamps do not overflow.
        val date = Date(timestamp * 1000)
        // A new formatter is built on each call; it uses the device's default time zone, so the
        // same timestamp can show a different day on devices in different zones.
        val formatter = SimpleDateFormat("dd.MM.yy", Locale.ENGLISH)
        return formatter.format(date)
    }

    @Composable
    fun ProgramLogo(
        program: Client
    ) {
        // The request is rebuilt on each composition from the client's logoUrl, and crossfade
        // fades the loaded image in over the placeholder.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(program.logoUrl)
            .crossfade(true)
            .build()
        // The same placeholder drawable is shown while loading and when loading fails, so the 52
        // dp slot never stays empty.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.size(52.dp),
            placeholder = painterResource(R.drawable.ic_client_placeholder),
            error = painterResource(R.drawable.ic_client_placeholder)
        )
    }


    @Composable
    fun ActiveProgramTask(
        modifier: Modifier = Modifier,
        program: Client
    ) {
        var expanded by remember { mutableStateOf(false) }
        Box(
            modifier = modifier
                .glowClickable(onClick = { expanded = true })
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .shadow(elevation = 4.dp, shape = CardShape)
                .background(
                    color = if (ShapeDefaults.LocalColors.current.isDark()) ColorPalette.DarkBase else ColorPalette.LightBase,
                    shape = CardShape
                )
                .clip(CardShape)
        ) {
            // SpaceBetween pushes the text column to the start and the logo to the end, the mirror
            // of the completed layout, and this card carries no badge.
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Active cards show the name in the secondary text colour as well.
                    c3_2.r(text = program.name, color = ColorPalette.TextSecondary)
                    CaptionText(
                        text = "${formatDate(program.startTime)} - ${formatDate(program.endTime)}",
                        color = ColorPalette.TextSecondary
                    )
                }
                ProgramLogo(program = program)
            }
        }
        ProgramDetailsSheet(
            program = program,
            onDismiss = { expanded = false },
            isVisible = expanded
        )
    }

    /**
     * The Int overload takes a percentage of the shorter side, so a card 80 dp tall gets corners
     * of about 12.8 dp.
     */
    val CardShape = RoundedCornerShape(16)


}
