/*
 * Converts ContentUiState to and from kotlinx.serialization formats as an eleven-field structure.
 * Decoding takes one of two paths. It reads all fields in index order when the format decodes
 * sequentially, or otherwise consumes whatever indices the format reports, so an index must be
 * known and fields may come in any order. Each read sets one bit in a mask passed to the synthetic
 * constructor. Encoding delegates to the class's generated write$Self between beginStructure and
 * endStructure.
 */
package content.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.content.ContentModeSerializer
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core_compose.elements.content.ContentShareUiState
import pro.obnedor.core_compose.elements.content.ContentUiState

/** Generated [KSerializer] for [ContentUiState]. */
public object ContentUiStateSerializer : GeneratedSerializer<ContentUiState> {
  /**
   * Indices follow this order. The first eight elements are declared required, while actionState,
   * isSelected and share are optional, so only the first eight must appear in the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "pro.obnedor.core_compose.elements.content.ContentUiState",
    this,
    11
  ).also { descriptor ->
    descriptor.addElement("originKey", false)
    descriptor.addElement("dirKey", false)
    descriptor.addElement("name", false)
    descriptor.addElement("timeUpload", false)
    descriptor.addElement("movedTime", false)
    descriptor.addElement("sizeFile", false)
    descriptor.addElement("mode", false)
    descriptor.addElement("ext", false)
    descriptor.addElement("actionState", true)
    descriptor.addElement("isSelected", true)
    descriptor.addElement("share", true)
  }

  /**
   * Order must match the descriptor indices. actionState reuses the class's own child serializer
   * at index 8 made nullable, and share uses ContentShareUiStateSerializer made nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer,
      ContentModeSerializer, StringSerializer,
      (ContentUiState.`$childSerializers`[8] as KSerializer<Any>).nullable,
      BooleanSerializer, ContentShareUiStateSerializer.nullable)

  override fun deserialize(decoder: Decoder): ContentUiState {
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = ContentUiState.`$childSerializers`
    var seenFields = 0
    var originKey: String? = null
    var dirKey: String? = null
    var name: String? = null
    // Primitive fields start at 0 or false; for required ones the bit mask, not this starting
    // value, tells the constructor whether they were read.
    var timeUpload = 0L
    var movedTime = 0L
    var sizeFile = 0L
    var mode: ContentMode? = null
    var ext: String? = null
    var actionState: ContentActionState? = null
    var isSelected = false
    var share: ContentShareUiState? = null
    // The sequential path takes all eleven fields in index order, so every bit is set at once:
    // 2047 is 2^11 − 1, bits 0 through 10.
    if (compositeDecoder.decodeSequentially()) {
      originKey = compositeDecoder.decodeStringElement(descriptor, 0)
      dirKey = compositeDecoder.decodeStringElement(descriptor, 1)
      name = compositeDecoder.decodeStringElement(descriptor, 2)
      timeUpload = compositeDecoder.decodeLongElement(descriptor, 3)
      movedTime = compositeDecoder.decodeLongElement(descriptor, 4)
      sizeFile = compositeDecoder.decodeLongElement(descriptor, 5)
      mode = compositeDecoder.decodeSerializableElement(descriptor, 6, ContentModeSerializer,
          mode)
      ext = compositeDecoder.decodeStringElement(descriptor, 7)
      actionState = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
          serializers[8] as DeserializationStrategy<ContentActionState?>, actionState)
      isSelected = compositeDecoder.decodeBooleanElement(descriptor, 9)
      // A null share in the input decodes to null without calling ContentShareUiStateSerializer.
      share = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
          ContentShareUiStateSerializer, share)
      seenFields = seenFields or 2047
    } else {
      var flag = true
      while (flag) {
        // Each index sets bit 2^index, so movedTime at 4 sets 16. A format that omits share leaves
        // bit 10 clear, so the constructor can apply its default.
        val index = compositeDecoder.decodeElementIndex(descriptor)
        // Unknown indices throw UnknownFieldException; a repeated index overwrites the earlier
        // value.
        when (index) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            originKey = compositeDecoder.decodeStringElement(descriptor, 0)
            seenFields = seenFields or 1
          }
          1 -> {
            dirKey = compositeDecoder.decodeStringElement(descriptor, 1)
            seenFields = seenFields or 2
          }
          2 -> {
            name = compositeDecoder.decodeStringElement(descriptor, 2)
            seenFields = seenFields or 4
          }
          3 -> {
            timeUpload = compositeDecoder.decodeLongElement(descriptor, 3)
            seenFields = seenFields or 8
          }
          4 -> {
            movedTime = compositeDecoder.decodeLongElement(descriptor, 4)
            seenFields = seenFields or 16
          }
          5 -> {
            sizeFile = compositeDecoder.decodeLongElement(descriptor, 5)
            seenFields = seenFields or 32
          }
          6 -> {
            mode = compositeDecoder.decodeSerializableElement(descriptor, 6, ContentModeSerializer,
                mode)
            seenFields = seenFields or 64
          }
          7 -> {
            ext = compositeDecoder.decodeStringElement(descriptor, 7)
            seenFields = seenFields or 128
          }
          8 -> {
            actionState = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                serializers[8] as DeserializationStrategy<ContentActionState?>, actionState)
            seenFields = seenFields or 256
          }
          9 -> {
            isSelected = compositeDecoder.decodeBooleanElement(descriptor, 9)
            seenFields = seenFields or 512
          }
          10 -> {
            share = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
                ContentShareUiStateSerializer, share)
            seenFields = seenFields or 1024
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask is passed first. Under the serialization plugin's convention, a clear bit for a
    // required field makes this constructor throw MissingFieldException, and clear bits for
    // optional fields select their defaults.
    return ContentUiState(
      seenFields,
      originKey = originKey,
      dirKey = dirKey,
      name = name,
      timeUpload = timeUpload,
      movedTime = movedTime,
      sizeFile = sizeFile,
      mode = mode,
      ext = ext,
      actionState = actionState,
      isSelected = isSelected,
      share = share,
      serializationConstructorMarker = null
    )
  }

  /**
   * Field writing is delegated to write$Self; this method only opens and closes the structure
   * around it.
   */
  override fun serialize(encoder: Encoder, `value`: ContentUiState) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    ContentUiState.`write$Self$core_compose_release`(`value`, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
