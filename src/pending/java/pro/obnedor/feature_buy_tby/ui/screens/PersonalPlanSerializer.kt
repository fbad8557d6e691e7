/*
 * Reads and writes `BuyTbyByFiatDestinations.PersonalPlan` with kotlinx.serialization as a
 * structure with one required `Int` element named "gb". The descriptor declares that single
 * element, and `childSerializers` supplies the `Int` serializer for it. Decoding accepts both
 * sequential decoders and index-driven ones. It records in a bit mask whether "gb" was read and
 * passes that mask to the class constructor. Encoding hands field writing to the class's
 * `write$Self` inside `beginStructure`/`endStructure`.
 */
package pro.obnedor.feature_buy_tby.ui.screens

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PersonalPlanSerializer: GeneratedSerializer<BuyTbyByFiatDestinations.PersonalPlan> {
    override val descriptor: SerialDescriptor = run {
            // The serial name and the element count of 1 must match what `write$Self` and
            // `deserialize` use.
            val classDescriptor = PluginGeneratedSerialDescriptor(serialName = "pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations.PersonalPlan", generatedSerializer = this, elementsCount = 1)
            classDescriptor.addElement(name = "gb", isOptional = false)
            classDescriptor
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer.INSTANCE)
    override fun deserialize(decoder: Decoder): BuyTbyByFiatDestinations.PersonalPlan {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var gb = 0
        // Starts at 1 because a sequential decoder returns every element in order. In index mode
        // it restarts at 0, and bit 0 is set only when index 0 is actually read.
        var seenMask = 1
        if (input.decodeSequentially()) {
            gb = input.decodeIntElement(descriptor = desc, index = 0)
        } else {
            seenMask = 0
            var reading = true
            // Loops until the decoder signals `DECODE_DONE`. If "gb" never arrives, `gb` stays 0
            // and the mask stays 0.
            while (reading) {
                val index = input.decodeElementIndex(descriptor = desc)
                when (index) {
                    0 -> {
                        gb = input.decodeIntElement(descriptor = desc, index = 0)
                        seenMask = seenMask or 1
                    }
                    CompositeDecoder.DECODE_DONE -> reading = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // `seen1` tells the constructor which fields were present. The `null` marker only selects
        // the constructor overload.
        return BuyTbyByFiatDestinations.PersonalPlan(seen1 = seenMask, gb = gb, serializationConstructorMarker = null )
    }
    override fun serialize(encoder: Encoder, value: BuyTbyByFiatDestinations.PersonalPlan) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Field order and names come from `write$Self`. This method only opens and closes the
        // structure around it.
        BuyTbyByFiatDestinations.PersonalPlan.`write$Self`(self  = value, output  = output, serialDesc  = desc)
        output.endStructure(desc)
    }
}
