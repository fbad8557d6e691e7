package app.wallet2

import app.core.bytesToHexString
import app.core2.GlobalsHolder
import app.session.AccountService
import app.share.ShareHelper
import app.transfer2.TokenBalanceLoader
import app.transfer2.Web3Service
import kotlinx.coroutines.sync.Mutex

internal class WalletTransactionService(
    private val web3Service: Web3Service,
    private val accountService: AccountService,
    private val networkManager: GlobalsHolder,
) {
    private val mutex = Mutex()
    private var cachedAddress: String? = null

    suspend fun queryContract(contractAddress: String): Any? {
        // Read-only query: only the account address is sent, not the private key.
        val credentials = accountService.getCredentials()
        val network = ShareHelper.getMainDispatcher(networkManager)
        return web3Service.runOnNetwork(
            network,
            TokenBalanceLoader(web3Service, contractAddress, credentials.address, null),
        )
    }

    suspend fun resolveDisplayName(): String {
        // Fetched once, then served from the cache; the mutex keeps concurrent callers from fetching twice.
        mutex.lock(null)
        try {
            cachedAddress?.let { return it }
            val network = ShareHelper.getMainDispatcher(networkManager)
            val resolved = web3Service.fetchAddress(network.proofOfStorage.endpoint, network) as String
            // Cached only on success; a throwing fetch or failed cast leaves it null, so the next
            // call retries.
            cachedAddress = resolved
            return resolved
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun executeSwap(fromAmount: Double, toAmount: Double, tokenAddress: String): Any? {
        val credentials = accountService.getCredentials()
        val network = ShareHelper.getMainDispatcher(networkManager)
        val privateKey = bytesToHexString(credentials.privateKey)
        // Takes the same mutex, so concurrent swaps wait for the first name fetch.
        val displayName = resolveDisplayName()
        return web3Service.submitSwap(privateKey, fromAmount, toAmount, tokenAddress, displayName, network)
    }

    suspend fun quoteAmount(amount: Double, tokenAddress: String): Any? {
        // This token address needs no request.
        if (tokenAddress == "0x0000000000000000000000000000000000001010") {
            return true
        }
        val network = ShareHelper.getMainDispatcher(networkManager)
        val credentials = accountService.getCredentials()
        // Only the deContract address maps to tbyContract; every other token uses the fixed
        // address.
        val counterpart = when (tokenAddress) {
            network.deContract.address -> network.tbyContract.address
            else -> "0xAF41aBb6900f24F4015AEbb52387f2553cE920a0"
        }
        val privateKey = bytesToHexString(credentials.privateKey)
        return web3Service.requestQuote(privateKey, credentials.address, amount, tokenAddress, counterpart, network)
    }
}
