/*
 * Fetches the "mix" price for the configured network, turns its string-keyed rate maps into
 * Int-keyed maps for the iOS and direct tables, and emits them as one TbyPrice to the shared
 * store's weights flow. On success it waits a minute before clearing the store's started flag; on
 * any throwable it logs the trace and clears the flag without that wait.
 */
package pro.obnedor.feature_tby_price.model

import kotlinx.coroutines.delay

import logging.logDebug

import app.content.Network2

import priceapi.TbyPriceApiProvider

import animation.TbyPrice
import animation.WeightTable as TbyPriceStore

class TbyPriceUpdateCoroutine(
    private val config: Network2,
) {

    suspend operator fun invoke() {
        var shouldRepeat = false
        try {
            val response = TbyPriceApiProvider.api.getPrice(config.networkId, "mix")
            // If platforms or its ios map is absent, the top-level fiatToTBY map is used.
            val iosMap = response.platforms?.ios ?: response.fiatToTBY
            // For example, {"100": 2.5} becomes {100: 2.5}; a non-numeric key makes toInt throw,
            // which the catch handles.
            val ios = iosMap.entries.associate { it.key.toInt() to it.value }
            // Direct prices prefer crypto, then ios, then the top-level map.
            val direct = response.platforms?.crypto
                ?: response.platforms?.ios
                ?: response.fiatToTBY

            val price = TbyPrice(
                ios.toMutableMap(),
                direct.entries.associate { it.key.toInt() to it.value }.toMutableMap(),
            )

            TbyPriceStore.weights.emit(price)
        } catch (e: Throwable) {
            // The finally block still clears the flag if logging itself throws.
            try {
                logDebug(e.stackTraceToString(), "updateTBYPrice")
            } finally {
                if (shouldRepeat) delay(60000)
                TbyPriceStore.started.set(false)
            }
            return
        }
        // After a successful update the running flag stays set for another minute
        delay(60000)
        TbyPriceStore.started.set(false)
    }
}
