/*
 * Converts AuthDestinations.EnterPassword to and from a structure of two required strings,
 * accountId at index 0 and privateKey at index 1. Decoding reads both elements in order when the
 * decoder allows it. Otherwise it reads them by index until DECODE_DONE. It records which elements
 * arrived in a bit mask and hands that mask to the constructor with both values and a trailing
 * null. Encoding brackets the class's own write$Self between beginStructure and endStructure.
 */
package pro.zenronex.feature.auth.ui

import kotlinx.serialization.builtins.serializer

object EnterPasswordSerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthDestinations.EnterPassword> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("pro.zenronex.feature.auth.ui.AuthDestinations.EnterPassword", this, 2)
            .apply {
                addElement("accountId", isOptional = false)
                addElement("privateKey", isOptional = false)
            }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AuthDestinations.EnterPassword {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        var accountId: String? = null
        var privateKey: String? = null
        // bit mask of the elements that were read
        var seen = 0

        if (input.decodeSequentially()) {
            accountId = input.decodeStringElement(descriptor, 0)
            privateKey = input.decodeStringElement(descriptor, 1)
            // Both elements were read in order, so both bits are set: 1 for accountId plus 2 for
            // privateKey gives 3.
            seen = 3
        } else {
            var done = false
            while (!done) {
                // Elements may come in any order and may repeat, in which case the later value
                // wins. Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        accountId = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        privateKey = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // If only accountId arrived, the mask is 1 and privateKey stays null.
        return AuthDestinations.EnterPassword(seen, accountId, privateKey, null)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AuthDestinations.EnterPassword) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        AuthDestinations.EnterPassword.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
