/*
 * Serializes Entry with kotlinx.serialization as a structure with two required elements, meta and
 * data, handled by MetaSerializer and EntryKeysSerializer. When the decoder allows sequential
 * access, decoding reads both in order. Otherwise it loops over element indices, records each one
 * seen in a bit mask, and fails if either bit is missing. Encoding hands the open structure to
 * Entry.writeSelf.
 */
package app.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import pro.obnedor.core.domain.model.Entry
import pro.obnedor.core.domain.model.EntryKeys
import pro.obnedor.core.domain.model.Meta

/**
 * парсер Entry
 */
@OptIn(InternalSerializationApi::class)
@Suppress("DEPRECATION")
object EntrySerializer:GeneratedSerializer<Entry> {

    /**
     * The order of addElement calls fixes the indices 0 and 1 that deserialize uses, and false
     * marks both elements as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.Entry", this, 2).also {
        it.addElement("meta", false)
        it.addElement("data", false)
    }


    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MetaSerializer, EntryKeysSerializer)


    override fun deserialize(decoder: Decoder): Entry {

        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var meta: Meta?
        var keys: EntryKeys?
        var index: Int
        // In sequential mode no index lookup happens, so both elements are read directly. index is
        // set to 3, which has both low bits set, so the presence check passes.
        if (compositeDecoder.decodeSequentially()) {
            meta = compositeDecoder.decodeSerializableElement(descriptor, 0, MetaSerializer, null)
            keys = compositeDecoder.decodeSerializableElement(descriptor, 1, EntryKeysSerializer, null)
            index = 3
        } else {
            meta = null
            keys = null
            index = 0
            var doDecode = true
            while (doDecode) {
                when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> doDecode = false
                    0 -> {
                        // The previously decoded meta is passed as the old value in case the
                        // element appears twice, and bit 0x1 records that meta was seen.
                        meta = compositeDecoder.decodeSerializableElement(descriptor, 0, MetaSerializer, meta)
                        index = index or 0x1
                    }
                    1 -> {
                        keys = compositeDecoder.decodeSerializableElement(descriptor, 1, EntryKeysSerializer, keys)
                        index = index or 0x2
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // both fields are required
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)
        // Both !! are reached only after the mask check, which throws whenever either field was
        // absent.
        return Entry(meta!!, keys!!)

    }


    override fun serialize(encoder: Encoder, value: Entry) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        Entry.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    }
