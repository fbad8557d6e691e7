package app.events

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import app.core.bytesToHexString

object Sha256Hasher {
    /**
     * Returns the hex of SHA-256 over (hex of SHA-256 of privateKey, followed by seed), with the
     * string encoded as UTF-8.
     */
    fun deriveKey(seed: String, privateKey: ByteArray): String {
        // Hash the private key
        val hashedPrivateKey = sha256(privateKey)

        // Combine hashed private key and seed
        val combined = hashedPrivateKey.bytesToHexString() + seed

        // Hash the combined string
        val finalHash = sha256(combined.toByteArray())

        // Convert final hash to hex and return
        return finalHash.bytesToHexString()
    }

    fun sha256(input: ByteArray): ByteArray {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            return digest.digest(input)
        } catch (e: NoSuchAlgorithmException) {
            // Turns the checked lookup failure into an unchecked exception.
            throw RuntimeException("Couldn't find a SHA-256 provider", e)
        }
    }
}
