/*
 * Serializable description of a shared entry that converts into a SharedLinkDB by adding a
 * caller-given imported value and the current time.
 */
package pro.obnedor.feature.files.domain.sharing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.sharedlink.SharedLinkDB

@Keep
@Serializable
data class SharingEntryModel(
    val originKey: String,
    val extension: String,
    val seed: String,
    val poolId: Int,
    val hashes: List<String>,
    val name: String,
    val network: Long,
    val size: Long,
    val spAddr: String
) {
    /**
     * Copies all nine fields across unchanged, so only imported and timeUpload come from outside
     * this model.
     */
    fun toSharedLinkDb(imported: String): SharedLinkDB {
        // timeUpload is wall-clock milliseconds at call time, so two calls on one entry can give
        // different values.
        return SharedLinkDB(
            imported = imported,
            originKey = originKey,
            seed = seed,
            poolId = poolId,
            extension = extension,
            hashes = hashes,
            name = name,
            size = size,
            spAddr = spAddr,
            network = network,
            timeUpload = System.currentTimeMillis()
        )
    }
}
