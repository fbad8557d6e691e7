/*
 * Companion accessor returning the shared serializer instance kotlinx.serialization uses for
 * SharingEntryModel.
 */
package app.sharing;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.feature.files.domain.sharing.SharingEntryModel;

public final class SharingEntryModelCompanion {
   @NotNull
   public final KSerializer<SharingEntryModel> serializer() {
      return SharingEntryModelSerializer.INSTANCE;
   }
}
