/*
 * Builds a client for a contract that is already deployed, from its address, a web3j connection
 * and a raw transaction manager. The class holds no state and only exposes the factory through its
 * companion.
 */
package app.auth

import app.web3.ContractClient
import org.web3j.protocol.Web3j
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.gas.StaticGasProvider

/**
 * The project's part of ExtendTokenHelper. The first commit's app/auth/ExtendTokenHelper.kt is an
 * R8 merge of Facebook SDK, gRPC OkHttp and Compose text-editing code with a few project helpers;
 * it stays out of the build. The share sheet's model is built with one (DI 49) and holds it.
 */
class ExtendTokenHelper {
    companion object {
        /** A wrapper of the deployed contract at contractAddress (no binary) for its calls. */
        fun createContract(
            contractAddress: String,
            web3j: Web3j,
            transactionManager: RawTransactionManager,
            gasProvider: StaticGasProvider = DefaultGasProvider()
        ): ContractClient {
            // When the caller passes no gas provider, DefaultGasProvider applies, which fixes the
            // gas price and limit for every call made through this client.
            return ContractClient(contractAddress, "", web3j, transactionManager, gasProvider)
        }
    }
}
