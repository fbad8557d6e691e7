/*
 * Hands out FilePartsSerializer.INSTANCE as the serializer for FileParts values.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.FileParts;

public final class FilePartsCompanion {

    @NotNull
    public final KSerializer<FileParts> serializer() {
        return FilePartsSerializer.INSTANCE;
    }
}
