/*
 * Encodes and decodes the MediaViewer destination as a structure of four required elements: two
 * strings, a sort value and a boolean. Decoding collects the elements into locals, records each
 * element read as a bit in a mask, and passes both to the MediaViewer constructor. Encoding hands
 * the fields to the class itself.
 */
package pro.obnedor.core.navigation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import pro.obnedor.core.domain.model.SortValue

public object MediaViewerSerializer : GeneratedSerializer<AppDestinations.MediaViewer> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.core.navigation.AppDestinations.MediaViewer", MediaViewerSerializer, 4).apply {
    addElement("originKey", false)
    addElement("dirKey", false)
    addElement("sortValue", false)
    addElement("isLink", false)
  }

  /**
   * The sortValue serializer comes from MediaViewer's own child serializer table at index 2, so
   * encoding and decoding use the same one.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      AppDestinations.MediaViewer.`$childSerializers`[2],
      BooleanSerializer,
  )

  override fun deserialize(decoder: Decoder): AppDestinations.MediaViewer {
    var originKey: String? = null
    var dirKey: String? = null
    var sortValue: SortValue? = null
    // isLink starts false and keeps that value when the input has no isLink element; its bit, 8,
    // then stays clear.
    var isLink: Boolean = false
    // Bit mask of the elements that were read
    var seenMask: Int = 0
    var reading: Boolean = true
    val compositeDecoder = decoder.beginStructure(descriptor)
    val `$childSerializers` = AppDestinations.MediaViewer.`$childSerializers`
    if (compositeDecoder.decodeSequentially()) {
      originKey = compositeDecoder.decodeStringElement(descriptor, 0)
      dirKey = compositeDecoder.decodeStringElement(descriptor, 1)
      sortValue = compositeDecoder.decodeSerializableElement(descriptor, 2, `$childSerializers`[2] as DeserializationStrategy<SortValue>, null)
      isLink = compositeDecoder.decodeBooleanElement(descriptor, 3)
      // 15 is 1+2+4+8, one bit for each of the four elements, since the in-order path reads all of
      // them.
      seenMask = 15
    }
    else {
      loop@ while(reading) {
        val index = compositeDecoder.decodeElementIndex(descriptor)
        when {
          index == -1 -> {
            reading = false
          }
          index == 0 -> {
            // Each element has its own bit: originKey 1, dirKey 2, sortValue 4, isLink 8. An input
            // holding only originKey and isLink ends with mask 9. A repeated element overwrites
            // its local and leaves the mask unchanged.
            originKey = compositeDecoder.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 1
          }
          index == 1 -> {
            dirKey = compositeDecoder.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 2
          }
          index == 2 -> {
            // The current sortValue is passed as the previous value, which lets the format merge a
            // repeated sortValue element into it. The in-order path passes null instead.
            sortValue = compositeDecoder.decodeSerializableElement(descriptor, 2, `$childSerializers`[2] as DeserializationStrategy<SortValue>, sortValue)
            seenMask = seenMask or 4
          }
          index == 3 -> {
            isLink = compositeDecoder.decodeBooleanElement(descriptor, 3)
            seenMask = seenMask or 8
          }
          else -> {
            // Any index outside 0 to 3 is an element this descriptor does not declare, so decoding
            // stops with UnknownFieldException.
            throw UnknownFieldException(index)
          }
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    return AppDestinations.MediaViewer(seenMask, originKey, dirKey, sortValue, isLink, null)
  }

  override fun serialize(encoder: Encoder, `value`: AppDestinations.MediaViewer) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    AppDestinations.MediaViewer.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
