/*
 * Describes one tariff: optional gas units text, price text and whether it is marked top.
 */
package app.content4

data class Tariff(
    val gasUnits: String?,
    val price: String,
    val isTop: Boolean,
)
