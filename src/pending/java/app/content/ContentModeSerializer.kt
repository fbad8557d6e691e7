/*
 * Converts ContentMode to and from an eight-field boolean structure for kotlinx.serialization. The
 * descriptor fixes the field names and indices 0–7. deserialize reads those fields into locals and
 * records which ones arrived in a bitmask, then passes the mask and values to ContentMode's
 * mask-taking constructor. Serialization is handed entirely to ContentMode's write$Self with the
 * same descriptor.
 */
package app.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import pro.obnedor.core.domain.model.ContentMode

object ContentModeSerializer : GeneratedSerializer<ContentMode> {
    /**
     * deserialize relies on this index order, from isFolder at index 0 through empty2 at index 7;
     * every element is marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pro.obnedor.core.domain.model.ContentMode", this, 8).also {
        it.addElement("isFolder", isOptional = false)
        it.addElement("isVisible", isOptional = false)
        it.addElement("isDeleted", isOptional = false)
        it.addElement("isShared", isOptional = false)
        it.addElement("isImported", isOptional = false)
        it.addElement("isAutoBackup", isOptional = false)
        it.addElement("empty1", isOptional = false)
        it.addElement("empty2", isOptional = false)
    }

    /**
     * One BooleanSerializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): ContentMode = decoder.decodeStructure(descriptor) {
        // Bit k of seenMask is set when element k is decoded; the seenN locals stay false for
        // absent fields.
        var seenMask = 0
        var seen0 = false
        var seen1 = false
        var seen2 = false
        var seen3 = false
        var seen4 = false
        var seen5 = false
        var seen6 = false
        var seen7 = false

        // When the format guarantees sequential order, all eight elements are read straight
        // through and every bit is set, so seenMask becomes 0xff.
        if (decodeSequentially()) {
            seen0 = decodeBooleanElement(descriptor, 0)
            seen1 = decodeBooleanElement(descriptor, 1)
            seen2 = decodeBooleanElement(descriptor, 2)
            seen3 = decodeBooleanElement(descriptor, 3)
            seen4 = decodeBooleanElement(descriptor, 4)
            seen5 = decodeBooleanElement(descriptor, 5)
            seen6 = decodeBooleanElement(descriptor, 6)
            seen7 = decodeBooleanElement(descriptor, 7)
            seenMask = 0xff
        } else {
            // Otherwise the decoder yields element indices in any order until it returns -1. For
            // example, receiving only isFolder and isShared leaves seenMask at 0x01 or 0x08 = 0x09
            // and the other six flags false.
            var index = decodeElementIndex(descriptor)
            while (index != -1) {
                // An index outside 0–7 throws UnknownFieldException instead of being skipped.
                when (index) {
                    0 -> {
                        seen0 = decodeBooleanElement(descriptor, 0)
                        seenMask = seenMask or 0x01
                    }
                    1 -> {
                        seen1 = decodeBooleanElement(descriptor, 1)
                        seenMask = seenMask or 0x02
                    }
                    2 -> {
                        seen2 = decodeBooleanElement(descriptor, 2)
                        seenMask = seenMask or 0x04
                    }
                    3 -> {
                        seen3 = decodeBooleanElement(descriptor, 3)
                        seenMask = seenMask or 0x08
                    }
                    4 -> {
                        seen4 = decodeBooleanElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        seen5 = decodeBooleanElement(descriptor, 5)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        seen6 = decodeBooleanElement(descriptor, 6)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        seen7 = decodeBooleanElement(descriptor, 7)
                        seenMask = seenMask or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
                // Fetches the next index; a repeated index overwrites the earlier value and sets
                // the same bit again.
                index = decodeElementIndex(descriptor)
            }
        }

        // The seen-field mask lets the constructor report missing fields
        ContentMode(seenMask, seen0, seen1, seen2, seen3, seen4, seen5, seen6, seen7, null)
    }

    /**
     * Writes through ContentMode.write$Self inside one structure opened with this descriptor,
     * which it passes along as the source of element names and indices.
     */
    override fun serialize(encoder: Encoder, value: ContentMode) = encoder.encodeStructure(descriptor) {
        ContentMode.`write$Self`(value, this, descriptor)
    }
}
