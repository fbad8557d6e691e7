/*
 * Decodes a hex string to bytes, both as an extension and as a plain function.
 */
package app.support2

/**
 * Decodes a hex string, with or without a 0x prefix. With [length], the digits are first padded
 * on the left with zeros to that many characters (a key whose leading zero bytes were dropped).
 */
fun String.hexStringToBytes(length: Int? = null): ByteArray {
    var digits = removePrefix("0x")
    // padStart changes nothing when the digits are already that long or longer.
    if (length != null) digits = digits.padStart(length, '0')
    // An odd count gets one leading zero: "abc" becomes "0abc", which gives the bytes 0x0A and
    // 0xBC.
    if (digits.length % 2 != 0) digits = "0$digits"
    // Each pair parses in base 16 and is narrowed to a byte, so "ff" gives -1; a pair that is not
    // hex throws NumberFormatException.
    return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

/** [hexStringToBytes] called as a plain function (hex, length). */
@JvmName("hexStringToBytesOf")
fun hexStringToBytes(hex: String, length: Int?): ByteArray = hex.hexStringToBytes(length)
