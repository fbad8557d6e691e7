/*
 * Describes the change between two root hash states: the old and new RootHashData, the removed
 * hashes, and the added hashes keyed by string. toString prints both decoded versions and all the
 * hashes as hex.
 */
package app.content

import app.core.bytesToHexString

class RootHashDiff(val initRootHashData: RootHashData,
                   val diffRootHashData: RootHashData,
                   val deletedHashes: ArrayList<ByteArray>,
                   val insertedHashes: Map<String, ByteArray>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootHashDiff) return false

        if (initRootHashData != other.initRootHashData) return false
        if (diffRootHashData != other.diffRootHashData) return false
        // List and map equality compare their ByteArray elements by reference, so two diffs are
        // equal only when they share the same array instances.
        if (deletedHashes != other.deletedHashes) return false
        if (insertedHashes != other.insertedHashes) return false

        return true
    }


    override fun hashCode(): Int {
        var result = initRootHashData.hashCode()
        result = 31 * result + diffRootHashData.hashCode()
        result = 31 * result + deletedHashes.hashCode()
        result = 31 * result + insertedHashes.hashCode()
        return result
    }


    override fun toString(): String {
        val cptdHashes = insertedHashes.mapValues { it.value.bytesToHexString() }
        return "old ${initRootHashData.version()} new ${diffRootHashData.version()} deleted ${deletedHashes.map { it.bytesToHexString() }} inserted $cptdHashes"
    }

}
