/*
 * Carries the metadata of one shared link record: origin key, seed, pool, name, extension, hashes,
 * network, size, address and upload time. hashCode and toString are written by hand so their
 * output folds in fixed values for two fields that have no property here. Equality still comes
 * from the data class.
 */
package app.sharedlink

data class SharedLinkDB(
    val imported: String,
    val originKey: String,
    val seed: String,
    val poolId: Int,
    val extension: String,
    val hashes: List<*>,
    val name: String,
    val network: Long,
    val size: Long,
    val spAddr: String,
    val timeUpload: Long,
) {
    // id and available are not stored: they hash and print as 0 and null
    override fun hashCode(): Int {
        // Starting from 0 gives the same value as hashing an id of 0 first, so each later field is
        // folded in with 31 as usual.
        var result = 0.hashCode()
        result = 31 * result + imported.hashCode()
        result = 31 * result + originKey.hashCode()
        result = 31 * result + seed.hashCode()
        result = 31 * result + poolId.hashCode()
        result = 31 * result + extension.hashCode()
        result = 31 * result + hashes.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + spAddr.hashCode()
        result = 31 * result + timeUpload.hashCode()
        // The final multiply stands for folding in a null available, which hashes to 0: 31 *
        // result + 0.
        return 31 * result
    }

    override fun toString(): String =
        "SharedLinkDB(id=0, imported=$imported, originKey=$originKey, seed=$seed, poolId=$poolId, " +
            "extension=$extension, hashes=$hashes, name=$name, network=$network, size=$size, " +
            "spAddr=$spAddr, timeUpload=$timeUpload, available=null)"
}
