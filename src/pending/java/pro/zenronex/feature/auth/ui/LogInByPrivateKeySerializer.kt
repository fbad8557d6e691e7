/*
 * Converts AuthDestinations.LogInByPrivateKey to and from a structure with one required string,
 * fileName, at index 0. The decoder reads it in order when it can. Otherwise it loops on
 * decodeElementIndex until DECODE_DONE. The read state becomes a one-bit mask that the constructor
 * receives with fileName and a trailing null. Serialization opens the structure, lets the class's
 * write$Self write the field, then closes it.
 */
package pro.zenronex.feature.auth.ui

import kotlinx.serialization.builtins.serializer

object LogInByPrivateKeySerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthDestinations.LogInByPrivateKey> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("pro.zenronex.feature.auth.ui.AuthDestinations.LogInByPrivateKey", this, 1)
            .apply {
                addElement("fileName", isOptional = false)
            }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AuthDestinations.LogInByPrivateKey {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        var fileName: String? = null
        // bit mask of the elements that were read
        var seen = 0

        // Sequential decoding skips the index loop and assumes element 0 is present, so the mask
        // is set to 1 straight away.
        if (input.decodeSequentially()) {
            fileName = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var done = false
            while (!done) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        fileName = input.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        // endStructure runs only after the loop ends, whether the element was read directly or
        // found by index.
        input.endStructure(descriptor)

        return AuthDestinations.LogInByPrivateKey(seen, fileName, null)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AuthDestinations.LogInByPrivateKey) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        AuthDestinations.LogInByPrivateKey.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
