/*
 * Internal pair of an address and its private key as a string.
 */
package app.content

internal data class WalletCredentials(val address: String, val stringPrivateKey: String)
