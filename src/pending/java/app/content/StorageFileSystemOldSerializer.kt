/*
 * Converts StorageFileSystemOld to and from a six-field structure: network, version and lastUpdate
 * as Longs, protocolVersion as an Int, rootHash as a String and entries as a map. deserialize
 * collects the fields and a bitmask of which ones arrived, then builds the object through its
 * mask-taking constructor. serialize delegates to the model's write$Self.
 */
package app.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import pro.obnedor.core.domain.model.StorageFileSystemOld

object StorageFileSystemOldSerializer : GeneratedSerializer<StorageFileSystemOld> {
    /**
     * Indices 0–5 here map one-to-one to the seenN locals and the constructor arguments in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.StorageFileSystemOld", this, 6).also {
        it.addElement("network", isOptional = false)
        it.addElement("version", isOptional = false)
        it.addElement("lastUpdate", isOptional = false)
        it.addElement("protocolVersion", isOptional = false)
        it.addElement("rootHash", isOptional = false)
        it.addElement("entries", isOptional = false)
    }

    /**
     * The entries serializer is taken from the model's own child serializer array at index 5, so
     * the key and value types of the map are defined there.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        LongSerializer,
        LongSerializer,
        LongSerializer,
        IntSerializer,
        StringSerializer,
        StorageFileSystemOld.`$childSerializers`[5]
    )

    override fun deserialize(decoder: Decoder): StorageFileSystemOld = decoder.decodeStructure(descriptor) {
        // The numeric locals start at zero, and rootHash and entries start at null until decoded;
        // bit k of seenMask marks element k as read.
        var seenMask = 0
        var seen0: Long = 0L
        var seen1: Long = 0L
        var seen2: Long = 0L
        var seen3: Int = 0
        var seen4: String? = null
        var seen5: Map<*, *>? = null

        // In sequential mode all six elements are read in order, so seenMask is 0x3f, the low six
        // bits.
        if (decodeSequentially()) {
            seen0 = decodeLongElement(descriptor, 0)
            seen1 = decodeLongElement(descriptor, 1)
            seen2 = decodeLongElement(descriptor, 2)
            seen3 = decodeIntElement(descriptor, 3)
            seen4 = decodeStringElement(descriptor, 4)
            seen5 = decodeSerializableElement(descriptor, 5, StorageFileSystemOld.`$childSerializers`[5] as DeserializationStrategy<Map<*, *>>, null)
            seenMask = 0x3f
        } else {
            // Otherwise indices arrive in any order until -1. Receiving only network and rootHash
            // gives seenMask 0x01 or 0x10 = 0x11, and the other fields keep their defaults.
            var index = decodeElementIndex(descriptor)
            while (index != -1) {
                // An index above 5 throws UnknownFieldException.
                when (index) {
                    0 -> {
                        seen0 = decodeLongElement(descriptor, 0)
                        seenMask = seenMask or 0x01
                    }
                    1 -> {
                        seen1 = decodeLongElement(descriptor, 1)
                        seenMask = seenMask or 0x02
                    }
                    2 -> {
                        seen2 = decodeLongElement(descriptor, 2)
                        seenMask = seenMask or 0x04
                    }
                    3 -> {
                        seen3 = decodeIntElement(descriptor, 3)
                        seenMask = seenMask or 0x08
                    }
                    4 -> {
                        seen4 = decodeStringElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        // Passing seen5 as the previous value hands any map already read for a
                        // repeated entries element back to the decoder.
                        seen5 = decodeSerializableElement(descriptor, 5, StorageFileSystemOld.`$childSerializers`[5] as DeserializationStrategy<Map<*, *>>, seen5)
                        seenMask = seenMask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // The seen-field mask lets the constructor report missing fields
        StorageFileSystemOld(seenMask, seen0, seen1, seen2, seen3, seen4, seen5, null)
    }

    /**
     * Encoding opens one structure with this descriptor and lets write$Self emit the fields.
     */
    override fun serialize(encoder: Encoder, value: StorageFileSystemOld) = encoder.encodeStructure(descriptor) {
        StorageFileSystemOld.`write$Self`(value, this, descriptor)
    }
}
