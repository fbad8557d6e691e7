/*
 * Reads and writes SharingEntryModel as a structure of nine elements in fixed index order, from id
 * to spAddr. childSerializers lists one serializer per index: primitives, plus the model's own
 * serializer for the hashes list. Decoding takes the sequential path when the decoder allows it,
 * reading all nine elements in index order. Otherwise it loops over element indices and records
 * each field seen as one bit of a mask, which is passed with the values to the model's
 * constructor. Encoding delegates to the model's write method inside beginStructure and
 * endStructure.
 */
package app.sharing

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import pro.obnedor.feature.files.domain.sharing.SharingEntryModel

object SharingEntryModelSerializer : GeneratedSerializer<SharingEntryModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.feature.files.domain.sharing.SharingEntryModel", this, 9).apply {
        addElement("id", false)
        addElement("entryExtension", false)
        addElement("seed", false)
        addElement("poolId", false)
        addElement("hashes", false)
        addElement("name", false)
        addElement("network", false)
        addElement("size", false)
        addElement("spAddr", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SharingEntryModel.`$childSerializers`
        // The order must match the descriptor: index 3 is Int, indices 6 and 7 are Long, index 4
        // is the list serializer, and the rest are String.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer, serializers[4], StringSerializer, LongSerializer, LongSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): SharingEntryModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n of status is set when element n is read, running from 1 for id up to 256 for
        // spAddr.
        var status = 0


        val serializers = SharingEntryModel.`$childSerializers`

        var hashes: List<String>?
        var id: String?
        var entryExtension: String?
        var seed: String?
        var poolId: Int
        var name: String?
        var network: Long
        var size: Long
        var spAddr: String?
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            entryExtension = compositeDecoder.decodeStringElement(descriptor, 1)
            seed = compositeDecoder.decodeStringElement(descriptor, 2)
            poolId = compositeDecoder.decodeIntElement(descriptor, 3)
            hashes = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4] as DeserializationStrategy<List<String>?>, null)
            name = compositeDecoder.decodeStringElement(descriptor, 5)
            network = compositeDecoder.decodeLongElement(descriptor, 6)
            size = compositeDecoder.decodeLongElement(descriptor, 7)
            spAddr = compositeDecoder.decodeStringElement(descriptor, 8)
            // 511 means all nine bits are set: 1+2+4+…+256.
            status = 511
        } else {
            var flag = true
            // Fields start as null or 0, and these start values are passed on for any element the
            // input lacks.
            var hashes2: List<String>? = null
            id = null
            entryExtension = null
            seed = null
            poolId = 0
            var name2: String? = null
            var network2: Long = 0
            var size2: Long = 0
            var spAddr2: String? = null
            while (flag) {
                // Example: input with only id and hashes sets bits 1 and 16, giving status 17, and
                // the other seven fields keep their start values.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is DECODE_DONE and ends the loop, and any index outside 0–8 throws
                // UnknownFieldException. A later duplicate of a field overwrites the earlier
                // value, except that hashes passes the earlier list as previousValue.
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        status = status or 1
                    }
                    1 -> {
                        entryExtension = compositeDecoder.decodeStringElement(descriptor, 1)
                        status = status or 2
                    }
                    2 -> {
                        seed = compositeDecoder.decodeStringElement(descriptor, 2)
                        status = status or 4
                    }
                    3 -> {
                        poolId = compositeDecoder.decodeIntElement(descriptor, 3)
                        status = status or 8
                    }
                    4 -> {
                        hashes2 = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4] as DeserializationStrategy<List<String>?>, hashes2)
                        status = status or 16
                    }
                    5 -> {
                        name2 = compositeDecoder.decodeStringElement(descriptor, 5)
                        status = status or 32
                    }
                    6 -> {
                        network2 = compositeDecoder.decodeLongElement(descriptor, 6)
                        status = status or 64
                    }
                    7 -> {
                        size2 = compositeDecoder.decodeLongElement(descriptor, 7)
                        status = status or 128
                    }
                    8 -> {
                        spAddr2 = compositeDecoder.decodeStringElement(descriptor, 8)
                        status = status or 256
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The loop works on temporaries, which are copied here into the variables the
            // sequential path also fills, so the single constructor call below serves both paths.
            hashes = hashes2
            spAddr = spAddr2
            network = network2
            size = size2
            name = name2
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, ahead of the nine values in descriptor order, so fields that were
        // never read show up as cleared bits.
        return SharingEntryModel(status, id, entryExtension, seed, poolId, hashes, name, network, size, spAddr, null)
    }

    /**
     * Writing is handed to the model's own method, bracketed by beginStructure and endStructure
     * just as deserialize brackets its reads.
     */
    override fun serialize(encoder: Encoder, value: SharingEntryModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SharingEntryModel.`write$Self$files_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
