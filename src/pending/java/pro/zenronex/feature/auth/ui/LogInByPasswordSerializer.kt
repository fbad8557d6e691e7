/*
 * Converts AuthDestinations.LogInByPassword to and from a structure holding one required string,
 * fileName, at index 0. Decoding reads it directly when the decoder is sequential, and otherwise
 * loops over indices until DECODE_DONE. It passes a mask of 1, or 0 if fileName never came, to the
 * constructor along with the value and a trailing null. Encoding wraps the class's write$Self
 * between beginStructure and endStructure.
 */
package pro.zenronex.feature.auth.ui

import kotlinx.serialization.builtins.serializer

object LogInByPasswordSerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthDestinations.LogInByPassword> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("pro.zenronex.feature.auth.ui.AuthDestinations.LogInByPassword", this, 1)
            .apply {
                addElement("fileName", isOptional = false)
            }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AuthDestinations.LogInByPassword {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        var fileName: String? = null
        // bit mask of the elements that were read
        var seen = 0

        if (input.decodeSequentially()) {
            fileName = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var done = false
            while (!done) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        fileName = input.decodeStringElement(descriptor, 0)
                        // With one element, setting the mask to 1 is the same as OR-ing in bit 0,
                        // and a repeated fileName simply overwrites the earlier value.
                        seen = 1
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // If DECODE_DONE came first, seen is 0 and fileName is null when the constructor receives
        // them.
        return AuthDestinations.LogInByPassword(seen, fileName, null)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AuthDestinations.LogInByPassword) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        AuthDestinations.LogInByPassword.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
