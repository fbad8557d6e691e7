/*
 * Lays out one tappable content row. It has a leading visual from renderContent, the item name and
 * details in a stretching column, and a status button that fades away while loading. The content
 * state and the optional action state both go to the leading visual, the details and the status
 * button. onAction and content3 are handed on to ContentStatusButton. The file also holds a fixed
 * list of seven sample items.
 */
package app.content3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import details.ContentDetails
import app.content.DownloadingState
import app.content.UploadingState
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core.domain.model.SyncState
import pro.obnedor.core.domain.model.UploadErrorState
import pro.obnedor.core_compose.elements.content.ContentUiState
import texts.ThemedText
import theme.LocalAppColors
import theme.RippleColor

/**
 * color tints only the name and details, and indication sets the press feedback, defaulting to a
 * ripple in RippleColor. With the empty-lambda defaults, a caller that passes no callbacks gets a
 * row that shows presses but does nothing.
 */
@Composable
fun contentPanel(modifier: Modifier = Modifier,
                 content: ContentUiState,
                 state: ContentActionState? = null,
                 color: Color = LocalAppColors.current.primaryText,
                 isLoading: Boolean = false,
                 paddingValues: PaddingValues = PaddingValues(end = 4.dp),
                 indication: Indication = ripple(color = RippleColor),
                 onOpen: () -> Unit = {},
                 onClick: () -> Unit = {},
                 onAction: (ContentStatus) -> Unit = {},
                 content3: @Composable BoxScope.() -> Unit = {}
){
    // The outer Box takes the caller's modifier, kept apart from the inner clip, click and padding
    // chain.
    Box(modifier = modifier) {
        // clip comes before combinedClickable, so the press indication is bounded by the 12dp
        // rounded corners. padding comes after it, so the padded area also reacts to taps. The
        // interaction source is remembered so press state survives recomposition.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                // a tap opens the item, a long press triggers onClick
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = indication,
                    onLongClick = onClick,
                    onClick = onOpen
                )
                .padding(paddingValues),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // state defaults to null, and renderContent then receives null along with the item.
            renderContent(content, state)
            Spacer(Modifier.width(4.dp))

            // weight(1f) gives this column all the width left after the leading visual, the
            // spacers and the status button. A long name is then cut with an ellipsis instead of
            // pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                ThemedText(content.name, color = color, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Spacer(Modifier.height(2.dp))
                // The details get the same nullable action state and text color as the name.
                ContentDetails(content, state, color)
            }
            Spacer(Modifier.width(8.dp))
            // While isLoading is true the status button fades out rather than vanishing at once;
            // the 8dp spacer before it stays in place.
            AnimatedVisibility(visible = !isLoading, enter = fadeIn(), exit = fadeOut()) {
                // The row never calls onAction or content3 itself; both only reach the status
                // button.
                ContentStatusButton(content, state, onAction, content3)
            }
        }
    }
}
/**
 * Seven fixed sample items share one size, thumbnail, date, mode and space. They differ in name,
 * extension and actionState: no action, upload and download at 0.00 and at 0.54, sync, and upload
 * error. Their ids do not follow list order, since the list starts with 3, then 1, 2, 4, so a
 * lookup by id cannot use the index.
 */
val contentItems = listOf<ContentUiState>(

    ContentUiState(
        id = "3",
        spaceId = "/main",
        name = "plain.kt",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "kt",
        actionState = null
    ),

    ContentUiState(
        id = "1",
        spaceId = "/main",
        name = "encrypting.mp4",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "mp4",
        actionState = UploadingState(0.00)
    ),

    ContentUiState(
        id = "2",
        spaceId = "/main",
        name = "prepare.mp3",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "mp3",
        actionState = DownloadingState(0.00)
    ),

    ContentUiState(
        id = "4",
        spaceId = "/main",
        name = "downloading.png",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "png",
        actionState = DownloadingState(0.54)
    ),

    ContentUiState(
        id = "5",
        spaceId = "/main",
        name = "uploading.kt",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "kt",
        actionState = UploadingState(0.54)
    ),

    ContentUiState(
        id = "6",
        spaceId = "/main",
        name = "sync.kt",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "kt",
        actionState = SyncState
    ),

    ContentUiState(
        id = "7",
        spaceId = "/main",
        name = "upload_error.kt",
        fileSize = 8785824702902L,
        thumbnail = 65836523461L,
        fileDate = 434928679L,
        mode = ContentMode(false, true, false, false, false, false, false, false),
        extension = "kt",
        actionState = UploadErrorState
    )

)
