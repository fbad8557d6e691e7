/*
 * Converts WithdrawRecordsData to and from a nine-field structure for kotlinx.serialization. The
 * descriptor names the fields and childSerializers lists their serializers in the same order. Both
 * deserialize and serialize address each field by that shared index. Decoding accepts the fields
 * in any order and records each one in a bit mask. It builds the object only when all nine fields
 * have been seen.
 */
package app.wallet

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData

@OptIn(InternalSerializationApi::class)
object WithdrawRecordsDataSerializer : GeneratedSerializer<WithdrawRecordsData> {
    /**
     * The element count 9 must match the nine addElement calls. Each element is marked
     * non-optional by false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData", this, 9).apply {
        addElement("id", false)
        addElement("tokenSymbol", false)
        addElement("tokenImageUrl", false)
        addElement("network", false)
        addElement("networkImageUrl", false)
        addElement("status", false)
        addElement("amount", false)
        addElement("createdAt", false)
        addElement("divisor", false)
    }

    /**
     * A serializer's position in this array must equal its element index. For example, index 5 is
     * the WithdrawStatus serializer and index 6 the Double amount.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        WithdrawStatus.serializer(),
        Double.serializer(),
        Long.serializer(),
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): WithdrawRecordsData {
        return decoder.decodeStructure(descriptor) {
            // Bit i of seen is set once element i is read, so all nine bits together give 511,
            // that is 0x1FF.
            var seen = 0
            var id: Long = 0
            var tokenSymbol: String = ""
            var tokenImageUrl: String = ""
            var network: String = ""
            var networkImageUrl: String = ""
            // status alone starts as null because it has no plain default. The mask check below
            // ensures it was decoded before the !! is applied.
            var status: WithdrawStatus? = null
            var amount: Double = 0.0
            var createdAt: Long = 0
            var divisor: Long = 0
            
            // In sequential mode the decoder delivers elements in descriptor order. Each element
            // is therefore read by a fixed index, and the mask is set to 511 at once.
            if (decodeSequentially()) {
                id = decodeLongElement(descriptor, 0)
                tokenSymbol = decodeStringElement(descriptor, 1)
                tokenImageUrl = decodeStringElement(descriptor, 2)
                network = decodeStringElement(descriptor, 3)
                networkImageUrl = decodeStringElement(descriptor, 4)
                status = decodeSerializableElement(descriptor, 5, WithdrawStatus.serializer())
                amount = decodeDoubleElement(descriptor, 6)
                createdAt = decodeLongElement(descriptor, 7)
                divisor = decodeLongElement(descriptor, 8)
                seen = 511
            } else {
                // Otherwise indices are read one by one until DECODE_DONE. A repeated index
                // overwrites the earlier value, and any index outside 0 to 8 throws
                // UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> { id = decodeLongElement(descriptor, 0); seen = seen or 1 }
                        1 -> { tokenSymbol = decodeStringElement(descriptor, 1); seen = seen or 2 }
                        2 -> { tokenImageUrl = decodeStringElement(descriptor, 2); seen = seen or 4 }
                        3 -> { network = decodeStringElement(descriptor, 3); seen = seen or 8 }
                        4 -> { networkImageUrl = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                        // The status decoded so far is passed as the previous value in case the
                        // field repeats.
                        5 -> { status = decodeSerializableElement(descriptor, 5, WithdrawStatus.serializer(), status); seen = seen or 0x20 }
                        6 -> { amount = decodeDoubleElement(descriptor, 6); seen = seen or 0x40 }
                        7 -> { createdAt = decodeLongElement(descriptor, 7); seen = seen or 0x80 }
                        8 -> { divisor = decodeLongElement(descriptor, 8); seen = seen or 0x100 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // All nine fields are required
            if (seen and 511 != 511) {
                // For example, if only createdAt is absent, seen is 511 - 0x80 = 383. The
                // exception then names the missing element from the descriptor.
                throwMissingFieldException(seen, 511, descriptor)
            }
            
            WithdrawRecordsData(
                id = id,
                tokenSymbol = tokenSymbol,
                tokenImageUrl = tokenImageUrl,
                network = network,
                networkImageUrl = networkImageUrl,
                status = status!!,
                amount = amount,
                createdAt = createdAt,
                divisor = divisor
            )
        }
    }

    /**
     * Writes all nine elements in index order, with the same types that childSerializers declares.
     */
    override fun serialize(encoder: Encoder, value: WithdrawRecordsData) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.tokenSymbol)
            encodeStringElement(descriptor, 2, value.tokenImageUrl)
            encodeStringElement(descriptor, 3, value.network)
            encodeStringElement(descriptor, 4, value.networkImageUrl)
            encodeSerializableElement(descriptor, 5, WithdrawStatus.serializer(), value.status)
            encodeDoubleElement(descriptor, 6, value.amount)
            encodeLongElement(descriptor, 7, value.createdAt)
            encodeLongElement(descriptor, 8, value.divisor)
        }
    }
}
