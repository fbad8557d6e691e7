/*
 * Reads and writes FileParts as a two-element structure: a required list of hash strings and an
 * optional list of RouteHop values that goes through RouteHopSerializer. Deserialize records in a
 * bit mask which elements it read. After closing the structure, it rejects input without hashes
 * and chooses a constructor call based on whether nodes was present. Serialize always writes both
 * lists.
 */
package app.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import pro.obnedor.core.domain.model.FileParts
import pro.obnedor.core.domain.model.RouteHop

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object FilePartsSerializer : GeneratedSerializer<FileParts> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.FileParts", this, 2).apply {
            // Index 0 is marked required and index 1 optional, matching the mask checks in
            // deserialize: hashes must have been read, while nodes may fall back to its default.
            addElement("hashes", isOptional = false)
            addElement("nodes", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            ListSerializer(RouteHopSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): FileParts {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // The casts below assume this array keeps the descriptor's element order, with a list of
        // strings at 0 and a list of RouteHop at 1.
        val serializers = childSerializers()
        var hashes: List<String>? = null
        var nodes: List<RouteHop>? = null
        // Bit mask of the elements that were read
        var seen = 0
        if (dec.decodeSequentially()) {
            hashes = dec.decodeSerializableElement<List<String>>(
                descriptor = descriptor,
                index = 0,
                deserializer = serializers[0] as KSerializer<List<String>>
            )
            nodes = dec.decodeSerializableElement<List<RouteHop>>(
                descriptor = descriptor,
                index = 1,
                deserializer = serializers[1] as KSerializer<List<RouteHop>>
            )
            // Both bits are set at once, since sequential decoding supplies every element.
            seen = 3
        } else {
            var index: Int
            var reading: Boolean = true
            while (reading) {
                index =
                    dec.decodeElementIndex(descriptor = descriptor)
                // The loop stops at -1, the decoder's end signal; any other unexpected index
                // throws UnknownFieldException.
                when (index) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        // If hashes appears again, the list read so far is handed to the list
                        // serializer as previousValue.
                        hashes =
                            dec.decodeSerializableElement<List<String>>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = serializers[0] as KSerializer<List<String>>,
                                previousValue = hashes
                            )
                        seen = seen or 1
                    }

                    1 -> {
                        nodes =
                            dec.decodeSerializableElement<List<RouteHop>>(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = serializers[1] as KSerializer<List<RouteHop>>,
                                previousValue = nodes
                            )
                        seen = seen or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor = descriptor)
        // "hashes" is required, "nodes" falls back to its default
        if ((seen and 1) != 1) {
            // For example, input holding only nodes leaves seen at 2. Since 2 and 1 is 0, this
            // throws and names the missing element taken from the descriptor.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Bit 2 tells whether nodes was read; if not, the constructor's default for nodes is used.
        // For example, input with only hashes gives seen 1 and takes the second call. The !! hold
        // because a set bit means the matching variable was assigned.
        return if ((seen and 2) != 0) {
            FileParts(
                hashes = hashes!!,
                nodes = nodes!!
            )
        } else {
            FileParts(
                hashes = hashes!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: FileParts) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // Both elements are passed to the encoder on every call, so nodes is written even when it
        // holds the constructor's default.
        enc.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = ListSerializer(String.serializer()),
            value = value.hashes
        )
        enc.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = ListSerializer(RouteHopSerializer),
            value = value.nodes
        )
        enc.endStructure(descriptor = descriptor)
    }
}
