/*
 * Returns MoveRequestSerializer.INSTANCE as the KSerializer for MoveRequest.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MoveRequestSerializerProvider {
    @NotNull
    public final KSerializer<MoveRequest> serializer() {
        return MoveRequestSerializer.INSTANCE;
    }
}
