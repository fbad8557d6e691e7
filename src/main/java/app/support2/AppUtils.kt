package app.support2

object AppUtils {
    /** The hex digits of an address or key without a leading 0x. */
    @JvmStatic
    fun stripHexPrefix(value: String): String = value.removePrefix("0x")
}
