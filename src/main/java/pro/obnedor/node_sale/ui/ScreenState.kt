package pro.obnedor.node_sale.ui

/** The web app asks to share the invite text with the account's referral link. */
object ScreenState : NodeSaleEvent
