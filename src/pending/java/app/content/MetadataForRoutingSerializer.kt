/*
 * Kotlinx.serialization serializer for MetadataForRouting, which has three required long ids and a
 * hops list under snake_case element names. Decoding uses the same sequential-or-indexed pattern
 * and takes the list serializer from the class's own $childSerializers array. Encoding hands the
 * field writes to write$Self.
 */
package app.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import pro.obnedor.core.domain.model.MetadataForRouting

object MetadataForRoutingSerializer : GeneratedSerializer<MetadataForRouting> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.MetadataForRouting", this, 4).apply {
			addElement("chain_id", false)
			addElement("target_id", false)
			addElement("sender_id", false)
			addElement("hops", false)
		}

	/**
	 * Index 3 reuses the class's list serializer, so the descriptor's children match what
	 * deserialize uses for hops.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer, LongSerializer, LongSerializer, MetadataForRouting.`$childSerializers`[3]
	)

	override fun deserialize(decoder: Decoder): MetadataForRouting {
		var chainId = 0L
		var targetId = 0L
		var senderId = 0L
		var hops: List<Long>? = null
		val childSerializers = MetadataForRouting.`$childSerializers`
		val dec = decoder.beginStructure(descriptor)
		if (dec.decodeSequentially()) {
			chainId = dec.decodeLongElement(descriptor, 0)
			targetId = dec.decodeLongElement(descriptor, 1)
			senderId = dec.decodeLongElement(descriptor, 2)
			// hops is passed as the previous value, which is null unless the element has already
			// been decoded.
			hops = dec.decodeSerializableElement(descriptor, 3, childSerializers[3] as DeserializationStrategy<List<Long>>, hops)
		} else {
			var cont = true
			while (cont) {
				when (val i = dec.decodeElementIndex(descriptor)) {
					0 -> chainId = dec.decodeLongElement(descriptor, 0)
					1 -> targetId = dec.decodeLongElement(descriptor, 1)
					2 -> senderId = dec.decodeLongElement(descriptor, 2)
					3 -> hops = dec.decodeSerializableElement(descriptor, 3, childSerializers[3] as DeserializationStrategy<List<Long>>, hops)
					-1 -> cont = false
					else -> throw UnknownFieldException(i)
				}
			}
		}
		dec.endStructure(descriptor)
		// If the input never contained hops, hops!! throws NullPointerException. Missing ids
		// default to zero instead.
		return MetadataForRouting(chainId, targetId, senderId, hops!!)
	}

	override fun serialize(encoder: Encoder, value: MetadataForRouting) {
		val enc = encoder.beginStructure(descriptor)
		MetadataForRouting.`write$Self`(value, enc, descriptor)
		enc.endStructure(descriptor)
	}
}
