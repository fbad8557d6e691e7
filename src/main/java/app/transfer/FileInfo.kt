package app.transfer

/** Where a file's parts live on a node: owner address, chain, pool and the file key. */
class FileInfo(
    val address: ByteArray,
    val chainId: Long,
    val poolId: Int,
    val filekey: ByteArray,
)
