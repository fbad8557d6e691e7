/*
 * Kotlinx.serialization serializer for Meta, which describes it as eight required elements: an int
 * mode, three longs and four strings. Decoding reads the elements either in fixed order or by
 * index until the decoder signals it is done, then builds Meta from them. Encoding hands the field
 * writes to Meta's write$Self between beginStructure and endStructure.
 */
package app.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import pro.obnedor.core.domain.model.Meta

object MetaSerializer : GeneratedSerializer<Meta> {
	/**
	 * The order of addElement calls fixes indices 0 to 7, which deserialize relies on. It must
	 * match childSerializers and the Meta constructor argument order.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.Meta", this, 8).apply {
			addElement("mode", false)
			addElement("creationTime", false)
			addElement("movedTime", false)
			addElement("size", false)
			addElement("originName", false)
			addElement("name", false)
			addElement("originDirKey", false)
			addElement("dirKey", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		IntSerializer, LongSerializer, LongSerializer, LongSerializer,
		StringSerializer, StringSerializer, StringSerializer, StringSerializer
	)

	override fun deserialize(decoder: Decoder): Meta {
		var mode = 0
		var creationTime = 0L
		var movedTime = 0L
		var size = 0L
		// The strings are lateinit, so if the input omits any of them, building Meta fails. Absent
		// numeric elements simply stay at zero.
		lateinit var originName: String
		lateinit var name: String
		lateinit var originDirKey: String
		lateinit var dirKey: String

		val dec = decoder.beginStructure(descriptor)
		// Formats that promise every element in declaration order take this branch and skip
		// looking up indices.
		if (dec.decodeSequentially()) {
			mode = dec.decodeIntElement(descriptor, 0)
			creationTime = dec.decodeLongElement(descriptor, 1)
			movedTime = dec.decodeLongElement(descriptor, 2)
			size = dec.decodeLongElement(descriptor, 3)
			originName = dec.decodeStringElement(descriptor, 4)
			name = dec.decodeStringElement(descriptor, 5)
			originDirKey = dec.decodeStringElement(descriptor, 6)
			dirKey = dec.decodeStringElement(descriptor, 7)
		} else {
			var cont = true
			while (cont) {
				// An index of -1 is the decoder's done marker; any index outside 0 to 7 throws
				// UnknownFieldException.
				when (val i = dec.decodeElementIndex(descriptor)) {
					0 -> mode = dec.decodeIntElement(descriptor, 0)
					1 -> creationTime = dec.decodeLongElement(descriptor, 1)
					2 -> movedTime = dec.decodeLongElement(descriptor, 2)
					3 -> size = dec.decodeLongElement(descriptor, 3)
					4 -> originName = dec.decodeStringElement(descriptor, 4)
					5 -> name = dec.decodeStringElement(descriptor, 5)
					6 -> originDirKey = dec.decodeStringElement(descriptor, 6)
					7 -> dirKey = dec.decodeStringElement(descriptor, 7)
					-1 -> cont = false
					else -> throw UnknownFieldException(i)
				}
			}
		}
		dec.endStructure(descriptor)
		return Meta(mode, creationTime, movedTime, size, originName, name, originDirKey, dirKey)
	}

	override fun serialize(encoder: Encoder, value: Meta) {
		val enc = encoder.beginStructure(descriptor)
		Meta.`write$Self`(value, enc, descriptor)
		enc.endStructure(descriptor)
	}
}
