/*
 * Builds a kotlinx.serialization serializer by hand for the sealed DataKeeperDestinations type,
 * whose only listed subtype is the NodeSale object. The file-level suppressions allow use of the
 * library's internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pro.obnedor.node_sale

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public object DataKeeperDestinationsCompanion {
    /**
     * Subclass and serializer arrays pair up by index, so they must keep the same length and
     * order; NodeSale decodes to its single INSTANCE.
     */
    public fun serializer(): KSerializer<DataKeeperDestinations> = SealedClassSerializer<DataKeeperDestinations>("pro.obnedor.node_sale.DataKeeperDestinations", DataKeeperDestinations::class, arrayOf<KClass<out DataKeeperDestinations>>(DataKeeperDestinations.NodeSale::class), arrayOf<KSerializer<out DataKeeperDestinations>>(ObjectSerializer("pro.obnedor.node_sale.DataKeeperDestinations.NodeSale", DataKeeperDestinations.NodeSale.INSTANCE, emptyArray<Annotation>())), emptyArray<Annotation>())
}
