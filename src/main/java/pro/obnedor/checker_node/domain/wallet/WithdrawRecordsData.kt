/*
 * Describes one withdrawal in the wallet domain: token and network labels with their image URLs, a
 * WithdrawStatus, the amount, creation time and divisor. Because kotlinx.serialization generates
 * its serializer, every property type, status included, must be serializable. The companion
 * supplies three fixed sample records.
 */
package pro.obnedor.checker_node.domain.wallet

import app.wallet.WithdrawStatus
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRecordsData(
    val id: Long,

    // token data
    val tokenSymbol: String,
    val tokenImageUrl: String,

    // network data
    val network: String,
    val networkImageUrl: String,

    val status: WithdrawStatus,
    val amount: Double,
    val createdAt: Long,
    val divisor: Long,
) {
    /**
     * The samples share createdAt and a divisor of 1 and leave both image URLs empty, so they
     * differ only in id, token, network, status and amount.
     */
    companion object {
        /**
         * SUCCESS sample: 2.5 Pol on Poly.
         */
        val DEFAULT = WithdrawRecordsData(
            id = 1,
            tokenSymbol = "Pol",
            tokenImageUrl = "",
            network = "Poly",
            networkImageUrl = "",
            status = WithdrawStatus.SUCCESS,
            amount = 2.5,
            createdAt = 1759395947,
            divisor = 1,
        )

        /**
         * PROCESSING sample with id 2.
         */
        val DEFAULT2 = WithdrawRecordsData(
            id = 2,
            tokenSymbol = "PEAQ",
            tokenImageUrl = "",
            network = "Peaq",
            networkImageUrl = "",
            status = WithdrawStatus.PROCESSING,
            amount = 34.56,
            createdAt = 1759395947,
            divisor = 1,
        )

        /**
         * DECLINED sample with id 3, so each of the three statuses used here has one sample.
         */
        val DEFAULT3 = WithdrawRecordsData(
            id = 3,
            tokenSymbol = "ETH",
            tokenImageUrl = "",
            network = "Eth",
            networkImageUrl = "",
            status = WithdrawStatus.DECLINED,
            amount = 10.05,
            createdAt = 1759395947,
            divisor = 1,
        )
    }
}
