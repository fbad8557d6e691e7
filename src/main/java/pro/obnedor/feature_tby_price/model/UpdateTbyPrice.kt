package pro.obnedor.feature_tby_price.model

import app.content.Network2

/** Refreshes the TBY price table for the network (the caller has set WeightTable.started). */
suspend fun updateTbyPrice(network: Network2) = TbyPriceUpdateCoroutine(network)()
