/*
 * Returns MetadataForRoutingSerializer's shared instance whenever a KSerializer for
 * MetadataForRouting is requested.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.MetadataForRouting;

public final class MetadataForRoutingCompanion {

    @NotNull
    public final KSerializer<MetadataForRouting> serializer() {
        return MetadataForRoutingSerializer.INSTANCE;
    }
}
