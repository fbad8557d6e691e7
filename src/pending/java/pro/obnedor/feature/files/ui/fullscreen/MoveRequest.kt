/*
 * Holds a pending move, the source item and the moved item, as JSON text so it can be kept in
 * saved state; both fields use ContentUiStateSerializer.
 */
package pro.obnedor.feature.files.ui.fullscreen

import content.model.ContentUiStateSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import pro.obnedor.core_compose.elements.content.ContentUiState
import androidx.compose.runtime.saveable.SaverScope as SaveScope
import androidx.compose.runtime.saveable.Saver as StateSaver
import app.util5.SlotHolder

@Serializable
internal data class MoveRequest(
    @Serializable(with = ContentUiStateSerializer::class)
    val from: ContentUiState,
    @Serializable(with = ContentUiStateSerializer::class)
    val moved: ContentUiState,
) {
    companion object {
        /**
         * Restoring goes through FullScreenDispatchFunction(0), which calls fromJson on the saved
         * string.
         */
        val Saver: StateSaver<MoveRequest?, String> = SlotHolder(
            MoveRequestCombiner(),
            FullScreenDispatchFunction(0)
        )

        fun toJson(scope: SaveScope, value: MoveRequest?): String {
            return Json.encodeToString(
                MoveRequest.serializer().nullable,
                value
            )
        }

        /**
         * The nullable serializer maps the text null back to null, matching toJson on a null
         * value; malformed text throws.
         */
        fun fromJson(jsonString: String): MoveRequest? {
            return Json.decodeFromString(
                MoveRequest.serializer().nullable,
                jsonString
            )
        }
    }
}
