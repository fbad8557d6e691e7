/*
 * Adapters that turn one content item into a callback. Each ignores its Boolean or ContentStatus
 * argument and sends a fixed event for that item. EventMapper sends the share sheet ClickItem. The
 * other three send events through an untyped handler: links ClickItemEvent, files ClickItemEvent,
 * and files CancelEvent.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import contentstatus.ContentStatus
import pro.obnedor.core_compose.elements.content.ContentUiState

fun EventMapper(item: ContentUiState, onEvent: (ShareSheetMarker) -> Unit) =
    { _: Boolean -> onEvent.invoke(
        ClickItem(
            item
        )
    ) }

fun LinkEventMapper(item: ContentUiState, onEvent: (Any) -> Unit) =
    { _: ContentStatus -> onEvent.invoke(
        pro.obnedor.feature.files.ui.links.ClickItemEvent(
            item
        )
    ) }

fun FileEventMapper(item: ContentUiState, onEvent: (Any) -> Unit) =
    { _: ContentStatus -> onEvent.invoke(
        pro.obnedor.feature.files.ui.files.ClickItemEvent(
            item
        )
    ) }

fun CancelEventMapper(item: ContentUiState, onEvent: (Any) -> Unit) =
    { _: Boolean -> onEvent.invoke(
        pro.obnedor.feature.files.ui.files.CancelEvent(
            item
        )
    ) }
