package app.transfer

/** The file a part transfer belongs to, with the owner's address bytes. */
class ValueHolder(
    val value: FileInfo,
    val address: ByteArray,
)
