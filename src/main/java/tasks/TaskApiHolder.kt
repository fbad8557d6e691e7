/*
 * A global, mutable slot for a JWT provider; it stays null until assigned.
 */
package tasks

/** Holds the provider of the signed-in wallet's JWT, the owner that request signing stamps. */
object TaskApiHolder {
    @JvmField
    var walletJWTProvide: (() -> Any?)? = null
}
