/*
 * Reads and writes EntryKeys as a structure of four elements: padding, mime, proto and fileParts,
 * each of which may be absent or null. The descriptor fixes the element names and indices, and
 * childSerializers gives one nullable serializer per index in the same order. Both deserialize and
 * serialize address elements by those indices, and they hand the nested fileParts value to
 * FilePartsSerializer. Decoding opens a structure, reads the elements either in fixed order or by
 * index until the decoder reports the end, then closes the structure before building the object.
 * Encoding writes all four elements every time.
 */
package app.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import pro.obnedor.core.domain.model.EntryKeys
import pro.obnedor.core.domain.model.FileParts

/**
 * The opt-in covers the internal GeneratedSerializer and PluginGeneratedSerialDescriptor types
 * this object builds on.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object EntryKeysSerializer : GeneratedSerializer<EntryKeys> {
    /**
     * Element order here defines the indices 0 to 3 used everywhere below. Every element is
     * optional, so input lacking any of them still decodes and leaves that property null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.EntryKeys", this, 4).apply {
            addElement("padding", isOptional = true)
            addElement("mime", isOptional = true)
            addElement("proto", isOptional = true)
            addElement("fileParts", isOptional = true)
        }

    /**
     * Must list serializers in the descriptor's element order; each one is nullable because every
     * property here may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            FilePartsSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): EntryKeys {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var padding: Int? = null
        var mime: String? = null
        var proto: Int? = null
        var fileParts: FileParts? = null
        // A format returns true here only when it promises to supply every element in index order,
        // so the four reads run once each with no index lookup.
        if (dec.decodeSequentially()) {
            padding = dec.decodeNullableSerializableElement<Int>(
                descriptor = descriptor,
                index = 0,
                deserializer = Int.serializer(),
                previousValue = padding
            )
            mime = dec.decodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer(),
                previousValue = mime
            )
            proto = dec.decodeNullableSerializableElement<Int>(
                descriptor = descriptor,
                index = 2,
                deserializer = Int.serializer(),
                previousValue = proto
            )
            fileParts =
                dec.decodeNullableSerializableElement<FileParts>(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = FilePartsSerializer,
                    previousValue = fileParts
                )
        } else {
            // Otherwise the decoder names each element's index as it arrives, in any order and
            // possibly skipping some.
            var index: Int
            var reading: Boolean = true
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain, which ends the loop; an
                // index outside 0 to 3 throws UnknownFieldException.
                index =
                    dec.decodeElementIndex(descriptor = descriptor)
                when (index) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        // If an index repeats, the value read last is kept, with the earlier one
                        // passed in as previousValue.
                        padding =
                            dec.decodeNullableSerializableElement<Int>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = Int.serializer(),
                                previousValue = padding
                            )
                    }

                    1 -> {
                        mime =
                            dec.decodeNullableSerializableElement<String>(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = String.serializer(),
                                previousValue = mime
                            )
                    }

                    2 -> {
                        proto =
                            dec.decodeNullableSerializableElement<Int>(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = Int.serializer(),
                                previousValue = proto
                            )
                    }

                    3 -> {
                        fileParts =
                            dec.decodeNullableSerializableElement<FileParts>(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = FilePartsSerializer,
                                previousValue = fileParts
                            )
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the last read so the decoder can finish the structure before
        // the object is built. No required-field check follows, since all four elements are
        // optional.
        dec.endStructure(descriptor = descriptor)
        return EntryKeys(
            padding = padding,
            mime = mime,
            proto = proto,
            fileParts = fileParts
        )
    }

    /**
     * Writes every element in index order, null ones included, each through a nullable serializer
     * wrapper.
     */
    override fun serialize(encoder: Encoder, value: EntryKeys) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        enc.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = Int.serializer().nullable,
            value = value.padding
        )
        enc.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = String.serializer().nullable,
            value = value.mime
        )
        enc.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = Int.serializer().nullable,
            value = value.proto
        )
        enc.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = FilePartsSerializer.nullable,
            value = value.fileParts
        )
        enc.endStructure(descriptor = descriptor)
    }
}
