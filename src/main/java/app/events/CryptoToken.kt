/*
 * Each constant's value matches its own name, so value and name give the same string.
 */
package app.events

/** Token paid with, sent as the "currency" param of the payment events. */
enum class CryptoToken(val value: String) {
    MATIC("MATIC"),
    DE("DE"),
    DAI("DAI"),
    WBTC("WBTC"),
    WETH("WETH"),
    WMATIC("WMATIC"),
    CRV("CRV"),
    AAVE("AAVE"),
    BALANCER("BALANCER"),
}
