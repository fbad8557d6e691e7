/*
 * Returns the object held in PrireNoTasksSerializer.Instance, typed as the KSerializer for
 * MelraZoDestinations.PrireNoTasks; creates nothing.
 */
package pro.obnedor.core.navigation.destinations;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PrireNoTasksSerializerProvider {

    @NotNull
    public final KSerializer<MelraZoDestinations.PrireNoTasks> serializer() {
        return PrireNoTasksSerializer.Instance;
    }
}
