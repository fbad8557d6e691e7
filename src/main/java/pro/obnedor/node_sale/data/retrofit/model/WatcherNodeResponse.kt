/*
 * Gson parses the watcher node state into this class: its address, verified and rejected flags,
 * and an integer stage.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class WatcherNodeResponse(
    @b_2("address") val address: String,
    @b_2("verified") val verified: Boolean,
    @b_2("rejected") val rejected: Boolean,
    @b_2("stage") val stage: Int
)
