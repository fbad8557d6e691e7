/*
 * Screen state that carries the ready web app URL to display.
 */
package pro.obnedor.node_sale.ui

data class Loaded(val url: String) : NodeSaleState
