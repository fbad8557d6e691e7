/*
 * Encodes and decodes the ConfirmPinCode destination as a structure with one required string
 * element, tag. It also records whether the input actually held that element.
 */
package pro.obnedor.core.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ConfirmPinCodeSerializer : GeneratedSerializer<AppDestinations.ConfirmPinCode> {
  /**
   * Element 0 is tag and is not optional. The count 1 must match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.core.navigation.AppDestinations.ConfirmPinCode", ConfirmPinCodeSerializer, 1).apply {
    addElement("tag", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
  )

  override fun deserialize(decoder: Decoder): AppDestinations.ConfirmPinCode {
    var tag: String? = null
    // Bit mask of the elements that were read
    var seenMask: Int = 0
    var reading: Boolean = true
    val compositeDecoder = decoder.beginStructure(descriptor)
    // A format that reads elements in declared order takes this path and reads tag directly, so
    // the mask is set to 1 without checking.
    if (compositeDecoder.decodeSequentially()) {
      tag = compositeDecoder.decodeStringElement(descriptor, 0)
      seenMask = 1
    }
    else {
      // Otherwise the format returns element indexes in any order until -1 marks the end. Any
      // index other than 0 throws UnknownFieldException.
      loop@ while(reading) {
        val index = compositeDecoder.decodeElementIndex(descriptor)
        when {
          index == -1 -> {
            reading = false
          }
          index == 0 -> {
            tag = compositeDecoder.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 1
          }
          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // When the input has no tag, tag stays null and the mask is 0. Both are handed to the
    // constructor together.
    return AppDestinations.ConfirmPinCode(seenMask, tag, null)
  }

  override fun serialize(encoder: Encoder, `value`: AppDestinations.ConfirmPinCode) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Writing the fields is left to the class's own write$Self, between the begin and end calls on
    // the same descriptor.
    AppDestinations.ConfirmPinCode.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
