/*
 * Converts ContentShareUiState to and from kotlinx.serialization formats as a two-field structure:
 * a byte array and a boolean, both declared required. Decoding reads both fields in order when the
 * format allows sequential decoding, or otherwise loops over element indices. It records each
 * field seen in a bit mask that goes to the class's synthetic constructor. Encoding opens the
 * structure, delegates the field writes to the class's generated write$Self method, then closes
 * it.
 */
package content.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import pro.obnedor.core_compose.elements.content.ContentShareUiState

/** Generated [KSerializer] for [ContentShareUiState]. */
public object ContentShareUiStateSerializer : GeneratedSerializer<ContentShareUiState> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "pro.obnedor.core_compose.elements.content.ContentShareUiState",
    this,
    2
  ).also { descriptor ->
    descriptor.addElement("spAddr", false)
    descriptor.addElement("available", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteArraySerializer,
      BooleanSerializer)

  override fun deserialize(decoder: Decoder): ContentShareUiState {
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0 marks spAddr and bit 1 marks available, so both read gives 3.
    var seenFields = 0
    var spAddr: ByteArray? = null
    var available = false
    if (compositeDecoder.decodeSequentially()) {
      spAddr = compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArraySerializer,
          spAddr)
      available = compositeDecoder.decodeBooleanElement(descriptor, 1)
      seenFields = seenFields or 3
    } else {
      var flag = true
      while (flag) {
        val index = compositeDecoder.decodeElementIndex(descriptor)
        // An index beyond 1 throws UnknownFieldException; a repeated index overwrites the earlier
        // value.
        when (index) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            spAddr = compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArraySerializer,
                spAddr)
            seenFields = seenFields or 1
          }
          1 -> {
            available = compositeDecoder.decodeBooleanElement(descriptor, 1)
            seenFields = seenFields or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Under the serialization plugin's convention, a required field whose bit is clear makes this
    // constructor throw MissingFieldException instead of accepting the null or false defaults.
    return ContentShareUiState(
      seenFields,
      spAddr = spAddr,
      available = available,
      serializationConstructorMarker = null
    )
  }

  override fun serialize(encoder: Encoder, `value`: ContentShareUiState) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    ContentShareUiState.`write$Self$core_compose_release`(`value`, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
