package pro.obnedor.node_sale.ui

/** The web app page before its URL is built (no page yet; the screen shows its placeholder). */
object ErrorState : NodeSaleState
