/*
 * Reads and writes RouteHop as a structure of three required primitive elements: a Long node id, a
 * Boolean direct-router flag and an Int link speed. These use snake_case serial names that differ
 * from the property names. Deserialize sets one mask bit per element read and, after closing the
 * structure, throws unless all three bits are set. Serialize writes the three values in index
 * order with the primitive element encoders.
 */
package app.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import pro.obnedor.core.domain.model.RouteHop

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RouteHopSerializer : GeneratedSerializer<RouteHop> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.RouteHop", this, 3).apply {
            addElement("node_id", isOptional = false)
            addElement("is_direct_router", isOptional = false)
            addElement("link_speed", isOptional = false)
        }

    /**
     * Kept in descriptor order; deserialize and serialize call the matching primitive decode and
     * encode methods directly rather than these serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Long.serializer(),
            Boolean.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): RouteHop {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // These starting values are never returned, because the mask check below throws unless
        // each one has been overwritten.
        var nodeId: Long = 0L
        var isDirectRouter: Boolean = false
        var linkSpeed: Int = 0
        // Bit mask of the elements that were read
        var seen = 0
        if (dec.decodeSequentially()) {
            nodeId = dec.decodeLongElement(descriptor = descriptor, index = 0)
            isDirectRouter = dec.decodeBooleanElement(descriptor = descriptor, index = 1)
            linkSpeed = dec.decodeIntElement(descriptor = descriptor, index = 2)
            // 7 is bits 1, 2 and 4 together, marking all three elements as read.
            seen = 7
        } else {
            var index: Int
            var reading: Boolean = true
            while (reading) {
                // -1 ends the loop. If an element repeats, the value read last is kept, and an
                // index above 2 throws UnknownFieldException.
                index = dec.decodeElementIndex(descriptor = descriptor)
                when (index) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        nodeId = dec.decodeLongElement(descriptor = descriptor, index = 0)
                        seen = seen or 1
                    }

                    1 -> {
                        isDirectRouter =
                            dec.decodeBooleanElement(descriptor = descriptor, index = 1)
                        seen = seen or 2
                    }

                    2 -> {
                        linkSpeed = dec.decodeIntElement(descriptor = descriptor, index = 2)
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor = descriptor)
        // All three elements are required
        if ((seen and 7) != 7) {
            // For example, input without link_speed leaves seen at 3. Since 3 and 7 is 3, not 7,
            // decoding fails and names link_speed as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return RouteHop(
            nodeId = nodeId,
            isDirectRouter = isDirectRouter,
            linkSpeed = linkSpeed
        )
    }

    override fun serialize(encoder: Encoder, value: RouteHop) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // Write order matches the descriptor indices 0, 1 and 2.
        enc.encodeLongElement(descriptor = descriptor, index = 0, value = value.nodeId)
        enc.encodeBooleanElement(descriptor = descriptor, index = 1, value = value.isDirectRouter)
        enc.encodeIntElement(descriptor = descriptor, index = 2, value = value.linkSpeed)
        enc.endStructure(descriptor = descriptor)
    }
}
