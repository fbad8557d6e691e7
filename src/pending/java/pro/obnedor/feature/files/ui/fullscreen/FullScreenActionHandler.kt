package pro.obnedor.feature.files.ui.fullscreen

import androidx.compose.material3.SheetValue as NavigationEvent
import androidx.compose.material3.SheetState as SwitchState
import androidx.compose.runtime.MutableState as StateValue

/**
 * mode sets the expected types of state, callback and arg. If the pairing is wrong, the call fails
 * with ClassCastException.
 */
class FullScreenActionHandler(
    val mode: Int,
    val state: Any?,
    val callback: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val from = state as MoveRequest?
                val name = arg as String
                // With no pending MoveRequest, the name is dropped and no event is sent.
                if (from != null) {
                    (callback as (FullScreenEvent) -> Unit)(
                        OnCreateFolderAndMoveEvent(from.from, name, from.moved)
                    )
                }
                return Unit
            }

            1 -> {
                val permissionLauncher = state as SwitchState
                val newValue = arg as Throwable?
                val e = callback as StateValue<Boolean>
                // The flag is reset when the sheet is not shown or its drag state is already
                // Hidden.
                if (!permissionLauncher.isShown() ||
                    permissionLauncher.dragState.current.value == NavigationEvent.Hidden
                ) {
                    e.value = false
                }
                return Unit
            }

            else -> {
                val contentState = state as MediaFullState
                val newName = arg as String
                val content = SampleFullScreenStates.findCurrentContent(contentState)
                // Nothing is sent when no current content is found or it has no state.
                content?.state?.let {
                    (callback as (OnItemRenameEvent) -> Unit)(
                        OnItemRenameEvent(it, newName)
                    )
                }
                return Unit
            }
        }
    }
}
