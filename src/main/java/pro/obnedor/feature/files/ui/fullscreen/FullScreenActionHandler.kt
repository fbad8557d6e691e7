/*
 * One callable serves three full-screen callbacks, picked by mode: 0 turns an entered folder name
 * into a create-and-move event, 1 lowers a flag once the sheet is gone, and any other mode renames
 * the page now shown. Each branch casts state, callback and argument to the types of its mode, so
 * a mismatch throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // the sheet state mode 1 reads
package pro.obnedor.feature.files.ui.fullscreen

import androidx.compose.material3.SheetValue as NavigationEvent
import androidx.compose.material3.SheetState as SwitchState
import androidx.compose.runtime.MutableState as StateValue
import pro.obnedor.core_compose.elements.content.ContentUiState

class FullScreenActionHandler(
    val mode: Int,
    val state: Any?,
    val callback: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The first item becomes the event's from, whose key FolderManager.moveItems
                // receives; the second is the item moved.
                val from = state as Pair<ContentUiState, ContentUiState>?
                val name = arg as String
                // With no pending move (its folder and moved item), the name is dropped and no event is sent.
                if (from != null) {
                    (callback as (FullScreenEvent) -> Unit)(
                        OnCreateFolderAndMoveEvent(from.first, name, from.second)
                    )
                }
                return Unit
            }

            1 -> {
                val permissionLauncher = state as SwitchState
                val newValue = arg as Throwable?
                val e = callback as StateValue<Boolean>
                // Either test alone lowers the flag, so a visible sheet whose value is not Hidden
                // keeps it as it is; the Throwable argument is never read.
                if (!permissionLauncher.isVisible ||
                    permissionLauncher.currentValue == NavigationEvent.Hidden
                ) {
                    e.value = false
                }
                return Unit
            }

            else -> {
                val contentState = state as MediaFullState
                val newName = arg as String
                // getOrNull keeps an empty list or a currentPage past its end from throwing, and
                // both yield no event.
                val content = contentState.content?.let { it.items.getOrNull(it.currentPage) }
                // Nothing is sent when no page is shown.
                content?.let {
                    (callback as (OnItemRenameEvent) -> Unit)(
                        OnItemRenameEvent(it, newName)
                    )
                }
                return Unit
            }
        }
    }
}
