/*
 * Reads balances, prices and quotes for the selected network and submits swaps. Each call looks up
 * the network through ShareHelper and the signing account through AccountService, then hands the
 * work to Web3Service. getExchangeData combines TBY contract reads with the Balancer pool's
 * balances and weights. observeBuyTokenList pairs those rates with per-token balances from
 * queryContract. executeSwap depends on resolveDisplayName, whose result is cached in
 * cachedAddress behind the mutex, so only the first successful call does a network fetch.
 */
package app.wallet2

import app.core.bytesToHexString
import app.core2.GlobalsHolder
import app.session.AccountService
import app.share.ShareHelper
import app.transfer2.TokenBalanceLoader
import app.transfer2.Web3Service
import kotlinx.coroutines.sync.Mutex
import app.payin.PayInExchangeData
import app.payin.TokenRateTable
import app.transfer2.BackupContinuation
import app.transfer2.BalancerQuery
import app.transfer2.TbyContractQuery
import app.ui.shared.buildTokenOptions
import app.web3.ContractClient
import kotlin.math.pow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.SwapToken

internal class WalletTransactionService(
    private val web3Service: Web3Service,
    private val accountService: AccountService,
    private val networkManager: GlobalsHolder,
) {
    private val mutex = Mutex()
    /**
     * Written only inside resolveDisplayName while the mutex is held, and null until a fetch
     * succeeds, so a failed fetch is retried on the next call.
     */
    private var cachedAddress: String? = null

    suspend fun queryContract(contractAddress: String): Any? {
        val credentials = accountService.credentials
        val network = ShareHelper.getSelectedNetwork(networkManager)
        // Loads the balance for the account's own address on the selected network and returns the
        // raw result, which observeBuyTokenList casts to Double?.
        return web3Service.runOnNetwork(
            network,
            { web3j -> TokenBalanceLoader(web3Service.service, contractAddress).loadBalance(web3j, credentials.address) },
        )
    }

    suspend fun resolveDisplayName(): String {
        // Fetched once, then served from the cache; the mutex keeps concurrent callers from fetching twice.
        mutex.lock(null)
        try {
            cachedAddress?.let { return it }
            val network = ShareHelper.getSelectedNetwork(networkManager)
            // The cast throws if fetchAddress returns anything but a String, and the cache then
            // stays empty.
            val resolved = web3Service.fetchAddress(network.proofOfStorage.name, network) as String
            cachedAddress = resolved
            return resolved
        } finally {
            // Unlocking in finally releases the mutex even when the fetch or the cast throws;
            // without it every later caller would suspend forever on lock.
            mutex.unlock(null)
        }
    }

    suspend fun executeSwap(fromAmount: Double, toAmount: Double, tokenAddress: String): Any? {
        val credentials = accountService.credentials
        val network = ShareHelper.getSelectedNetwork(networkManager)
        // The signing key is passed as a hex string, the same form that requestQuote receives
        // below.
        val privateKey = bytesToHexString(credentials.privateKey)
        // Suspends on the mutex only until the cached value exists; after that it returns at once.
        val displayName = resolveDisplayName()
        return web3Service.submitSwap(privateKey, fromAmount, toAmount, tokenAddress, displayName, network)
    }

    suspend fun quoteAmount(amount: Double, tokenAddress: String): Any? {
        // This token address needs no request.
        if (tokenAddress == "0x0000000000000000000000000000000000001010") {
            // Returns true without reading the network or the credentials.
            return true
        }
        val network = ShareHelper.getSelectedNetwork(networkManager)
        val credentials = accountService.credentials
        // The counterpart is the TBY contract when quoting the network's deContract token, and the
        // fixed address for any other token.
        val counterpart = when (tokenAddress) {
            network.deContract.address -> network.tbyContract.address
            else -> "0xAF41aBb6900f24F4015AEbb52387f2553cE920a0"
        }
        val privateKey = bytesToHexString(credentials.privateKey)
        return web3Service.requestQuote(privateKey, credentials.address, amount, tokenAddress, counterpart, network)
    }

    /**
     * The tokens TBY can be bought with, each with the account's balance of it and its price in
     * DAI from the Balancer pool.
     */
    fun observeBuyTokenList(): Flow<List<SwapToken>> = flow {
        val network = ShareHelper.getSelectedNetwork(networkManager)
        // Only the rate table is used here; it is fetched once and shared by every token in the
        // list.
        val rates = getExchangeData().second
        // Emits a single list and completes. Balances are queried one token at a time, so the list
        // appears only after every query returns.
        emit(network.buildTokenOptions().map { token ->
            token.withPrices(queryContract(token.contract) as Double?, rates.rateOf(token.contract))
        })
    }

    /**
     * What converts a payment into TBY: the TBY contract's pay-in fee, pair token balance and total
     * supply, and the Balancer pool's token balances and weights (the prices of the tokens).
     */
    suspend fun getExchangeData(): Pair<PayInExchangeData, TokenRateTable> {
        val network = ShareHelper.getSelectedNetwork(networkManager)
        return web3Service.runOnNetwork(network) { web3j ->
            val service = web3Service.service
            val tby = TbyContractQuery(
                service,
                ContractClient(network.tbyContract.address, "", web3j, RawTransactionManager(web3j, service.credentials), DefaultGasProvider()),
            )
            // The non-null assertions throw if any of the three TBY reads returns null, which
            // fails the whole call.
            val exchange = PayInExchangeData(tby.payInFee()!!, tby.pairTokenBalance()!!, tby.totalSupply()!!)
            val balancer = BalancerQuery(service)
            // getPoolTokens gives the token addresses, then their balances; the weights are in
            // 18-decimal fixed point.
            val pool = balancer.poolTokens(web3j) as List<*>
            val balances = (pool[1] as DynamicArray<*>).value
            // Pairs each pool token address with its balance by position, so balances[i] throws if
            // the balance array is shorter than the address array.
            val rates = ArrayList((pool[0] as DynamicArray<*>).value.mapIndexed { i, address ->
                val contract = (address as Address).value
                // Decimals are looked up by lowercased address and default to 18 for tokens not in
                // the table.
                val decimals = BackupContinuation.decimalsBySymbol[contract.lowercase()] ?: 18
                // Scales the raw integer balance to whole tokens; for example, a raw 2500000 with
                // 6 decimals becomes 2.5.
                Pair(contract, (balances[i] as Uint256).value.toDouble() / 10.0.pow(decimals))
            })
            val weights = ((balancer.normalizedWeights(web3j) as List<*>)[0] as DynamicArray<*>).value
            // For example, a raw weight of 800000000000000000 becomes 0.8.
            val tokens = ArrayList(weights.map { (it as Uint256).value.toDouble() / 10.0.pow(18) })
            Pair(exchange, TokenRateTable(rates, tokens, network))
        }
    }
}
