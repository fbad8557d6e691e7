/*
 * Event asking the view model to open this URL externally.
 */
package pro.obnedor.node_sale.ui

data class OpenUrl(val url: String) : NodeSaleEvent
