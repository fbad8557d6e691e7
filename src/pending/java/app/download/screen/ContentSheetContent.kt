/*
 * Fills a dialog according to how many items it holds. Exactly one item shows SingleContentDialog
 * wired to the item callbacks and uses hide as its open action. Two or more items show two
 * actions, each hiding the dialog before doing its work, and an empty list renders nothing.
 */
package app.download.screen

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.i3_2
import db.SingleContentDialog
import e0.DialogScope
import pro.obnedor.core_compose.elements.content.ContentUiState

class ContentSheetContent(
    val items: List<ContentUiState>,
    val onItemClick: (element: ContentUiState) -> Unit,
    val onItemLongClick: (element: ContentUiState) -> Unit,
    val onDismissOne: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) {

    @Composable
    operator fun DialogScope.invoke(hide: () -> Unit) {
        if (items.size == 1) {
            SingleContentDialog(
                content = items.first(),
                onOpen = hide,
                onGoToContent = onItemClick,
                onBookmark = onItemLongClick,
                onDelete = onDismissOne,
                onShare = onConfirm,
            )
        } else if (items.isNotEmpty()) {
            i3_2.k(onClick = { hide(); onDismissOne() })
            // onItemLongClick runs once per item in list order before onCancel, so three items
            // give three calls followed by one onCancel.
            i3_2.i(onClick = { hide(); items.forEach(onItemLongClick); onCancel() })
        }
    }
}
