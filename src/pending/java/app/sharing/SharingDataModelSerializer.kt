/*
 * Reads and writes SharingDataModel as a structure with one element, keys, whose serializer comes
 * from the model's child serializers. When the decoder is sequential, decoding reads that element
 * directly; otherwise it loops over element indices. In both cases it passes a seen-fields mask
 * with the decoded map to the model's constructor. Encoding delegates to the model's own write
 * method between beginStructure and endStructure.
 */
package app.sharing

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import pro.obnedor.feature.files.domain.sharing.SharingDataModel

object SharingDataModelSerializer : GeneratedSerializer<SharingDataModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.feature.files.domain.sharing.SharingDataModel", this, 1).apply {
        addElement("keys", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SharingDataModel.`$childSerializers`[0])
    }

    override fun deserialize(decoder: Decoder): SharingDataModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks keys as read. It stays 1 on the sequential path, where the element is always
        // decoded.
        var status = 1

        val serializers = SharingDataModel.`$childSerializers`

        val keys = if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Map<String, String>?>, null)
        } else {
            var flag = true
            // On the indexed path the mask starts empty, so input without keys gives mask 0 and a
            // null map.
            status = 0
            var decodedKeys: Map<String, String>? = null
            while (flag) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // throws UnknownFieldException, and a repeated keys element is decoded with the
                // earlier map passed as previousValue.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    } else {
                        decodedKeys = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Map<String, String>?>, decodedKeys)
                        status = 1
                    }
                } else {
                    flag = false
                }
            }
            decodedKeys
        }
        // endStructure has to come after every element read so the decoder can finish the object.
        compositeDecoder.endStructure(descriptor)
        return SharingDataModel(status, keys, null)
    }
    override fun serialize(encoder: Encoder, value: SharingDataModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SharingDataModel.`write$Self$files_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
