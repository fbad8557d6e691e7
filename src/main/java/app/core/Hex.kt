/*
 * Masks each byte to 0..255 and prints two hex digits, so byte -1 becomes "ff" and 10 becomes
 * "0a".
 */
package app.core

/** Lowercase hex of the bytes, without a 0x prefix. */
fun bytesToHexString(bytes: ByteArray): String =
    bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }

@JvmName("toHexString")
fun ByteArray.bytesToHexString(): String = bytesToHexString(this)
