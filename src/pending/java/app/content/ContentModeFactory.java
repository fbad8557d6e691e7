/*
 * Supplies the ContentMode serializer and builds a ContentMode from a bit mask.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.core.domain.model.ContentMode;

public final class ContentModeFactory {

    @NotNull
    public final KSerializer<ContentMode> serializer() {
        return ContentModeSerializer.INSTANCE;
    }

    /**
     * Bits 0 to 7 map, lowest first, to the eight constructor arguments, and higher bits are
     * ignored; flags 0x09 set only shared and dark.
     */
    public static ContentMode fromFlags(int flags) {
        boolean shared = (flags & 0x01) != 0;
        boolean platformSpecific2 = (flags & 0x02) != 0;
        boolean platformSpecific = (flags & 0x04) != 0;
        boolean dark = (flags & 0x08) != 0;
        boolean platformSpecific4 = (flags & 0x10) != 0;
        boolean light = (flags & 0x20) != 0;
        boolean platformSpecific3 = (flags & 0x40) != 0;
        boolean platformSpecific5 = (flags & 0x80) != 0;
        return new ContentMode(shared, platformSpecific2, platformSpecific, dark, platformSpecific4, light, platformSpecific3, platformSpecific5);
    }
}
