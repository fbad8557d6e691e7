/*
 * Holds an account's hex address and private key bytes and derives values from them. One is a
 * SHA-256 hex digest of the decoded address bytes; the other is a root key from
 * Sha256Hasher.deriveKey with the label "root". Equality and hashing compare the key by array
 * content.
 */
package app.content

import app.core.bytesToHexString
import app.events.Sha256Hasher
import app.support2.AppUtils
import app.support2.hexStringToBytes
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AccountInfo(val address: String, val privateKey: ByteArray) {

    fun addressHash(): String {
        val b = try {
            val instance = MessageDigest.getInstance("SHA-256")
            // The digest covers the bytes decoded from the hex address after
            // AppUtils.stripHexPrefix, not the characters of the address string.
            instance.digest(addressBytes())
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Couldn't find a SHA-256 provider", e)
        }
        return b.bytesToHexString()
    }

    fun addressBytes() = AppUtils.stripHexPrefix(address).hexStringToBytes()

    fun deriveRootKey() = Sha256Hasher.deriveKey("root", privateKey)

    /** The key of the account's root folder. */
    val rootFolderKey: String get() = deriveRootKey()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (address != other.address) return false
        // The arrays are compared with contentEquals because == on a ByteArray compares
        // references, so equal copies would otherwise count as different.
        if (!privateKey.contentEquals(other.privateKey)) return false
        return true
    }


    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + privateKey.contentHashCode()
        return result
    }


    override fun toString(): String {
        return "AccountInfo(address=$address, privateKey=${privateKey.contentToString()})"
    }

}
