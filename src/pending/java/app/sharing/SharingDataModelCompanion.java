/*
 * Companion accessor returning the shared serializer instance kotlinx.serialization uses for
 * SharingDataModel.
 */
package app.sharing;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.feature.files.domain.sharing.SharingDataModel;

public final class SharingDataModelCompanion {
   @NotNull
   public final KSerializer<SharingDataModel> serializer() {
      return SharingDataModelSerializer.INSTANCE;
   }
}
