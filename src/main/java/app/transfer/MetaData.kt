/*
 * Pairs a device identifier with a client string, with value equality from the data class.
 */
package app.transfer

data class MetaData(
    val deviceId: String,
    val client: String
)
