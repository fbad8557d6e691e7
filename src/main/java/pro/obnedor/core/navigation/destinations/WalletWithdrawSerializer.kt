/*
 * Serializes the WalletWithdraw destination for MelraZoDestinationsSerializer as a structure with
 * one required Long element, tokenId, following the same steps as PrireNoTasksSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pro.obnedor.core.navigation.destinations

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Under Json defaults, {"tokenId":5} decodes to WalletWithdraw(tokenId = 5), and {} fails with
 * MissingFieldException naming tokenId.
 */
@OptIn(InternalSerializationApi::class)
object WalletWithdrawSerializer :
    GeneratedSerializer<MelraZoDestinations.WalletWithdraw> {
    /**
     * This serial name is the type value that SealedClassSerializer matches on decode, so renaming
     * it stops values encoded earlier from decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.obnedor.core.navigation.destinations.MelraZoDestinations.WalletWithdraw", this, 1).also {
            it.addElement("tokenId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
    )

    override fun deserialize(decoder: Decoder): MelraZoDestinations.WalletWithdraw {
        val composite = decoder.beginStructure(descriptor)
        // 0L is only a placeholder: if tokenId never arrives, the mask check below throws before
        // the value is used.
        var vartokenId = 0L
        var bitMask0 = 0
        // Sequential formats deliver every element in order, so the bit is set directly.
        if (composite.decodeSequentially()) {
            vartokenId = composite.decodeLongElement(descriptor, 0)
            bitMask0 = 1
        } else {
            var done0 = false
            while (!done0) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        vartokenId = composite.decodeLongElement(descriptor, index)
                        // For index 0 this sets bit 0, value 1. A repeated tokenId keeps the last
                        // value.
                        bitMask0 = bitMask0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the required check, so a MissingFieldException comes only
        // after the whole input is read.
        composite.endStructure(descriptor)
        // tokenId is required
        if ((bitMask0 and 1) != 1) {
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        return MelraZoDestinations.WalletWithdraw(
            tokenId = vartokenId,
        )
    }

    override fun serialize(encoder: Encoder, value: MelraZoDestinations.WalletWithdraw) {
        val composite = encoder.beginStructure(descriptor)
        // tokenId is always written, 0 included.
        composite.encodeLongElement(descriptor, 0, value.tokenId)
        composite.endStructure(descriptor)
    }
}
