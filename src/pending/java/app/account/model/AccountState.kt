/*
 * Holds an account's public key, name and file name as read-only fields. Equality, hashing and
 * text form all use all three fields, and one companion serializer is built from two parts.
 */
package app.account.model

import app.util5.SlotHolder
import e3.IdSerializer
import e3.LengthSerializer

class AccountState(
    val publicKey: String,
    val name: String,
    val fileName: String
) {

    companion object {

        val serializer = SlotHolder(
            IdSerializer(28),
            LengthSerializer(20)
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountState) return false
        if (publicKey != other.publicKey) return false
        if (name != other.name) return false
        if (fileName != other.fileName) return false
        return true
    }

    /**
     * Combines the same three fields that equals checks, with multiplier 31, so equal states
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = publicKey.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountState(publicKey=" + publicKey + ", name=" + name + ", fileName=" + fileName + ")"
    }

}
