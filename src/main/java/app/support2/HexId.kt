/*
 * Derives a 0x-prefixed account address from a wallet file name.
 */
package app.support2

/**
 * The account address a wallet file is named after: web3j names the file
 * "UTC--<time>--<address>.json", so "UTC--2024-01-01T00-00-00.0Z--ab12.json" gives "0xab12".
 */
fun String.parseHexId(): String {
    // With no "--" or no ".json", this step keeps the whole name.
    val id = substringAfterLast("--").substringBeforeLast(".json")
    return if (id.startsWith("0x")) id else "0x$id"
}
