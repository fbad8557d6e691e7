/*
 * Loads data for the token named at construction: a holder's balance scaled by the token's
 * decimals, and the token's contract address read from the network's storage contract. Both
 * methods build a raw transaction manager from the service's credentials and issue one
 * single-value call. They then suspend on awaitFuture and cast the decoded value to the expected
 * type.
 */
package app.transfer2

import app.content.Network2
import app.web3.ContractClient
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.tx.Contract
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import app.auth.ExtendTokenHelper
import java.math.BigInteger
import kotlin.math.pow

class TokenBalanceLoader(
    private val service: BackupContinuation,
    private val tokenName: String
) {
    suspend fun loadBalance(
        web3j: Web3j,
        addressHex: String
    ): Double {
        // 1. Credentials сервиса
        val credentials = service.credentials
        // 2. Менеджер транзакций
        val transactionManager = RawTransactionManager(web3j, credentials)
        val contract: ContractClient
        // 4. Обёртка контракта
        contract = ExtendTokenHelper.createContract(tokenName, web3j, transactionManager)
        // 5. Подготовка аргументов
        val params = listOf(
            Address(addressHex)
        )
        // 6. Описание функции в формате Web3j
        val function = Function(
            "balanceOf",
            params,
            listOf(object : TypeReference<Uint256>() {})
        )
        // 7. Вызов и преобразование результата
        val future = contract.executeRemoteCallSingleValueReturn(
            function,
            BigInteger::class.java
        ).sendAsync()
        val rawResult   = service.awaitFuture(future)
        // The cast throws if awaitFuture yields null or a value of another type.
        val raw =  rawResult as BigInteger
        // 8. Обработка decimals
        // Ищем по tokenName
        val decimals = BackupContinuation.decimalsBySymbol[tokenName.lowercase()] ?: 18
        // 9. Конвертация с учётом decimals
        return raw.toDouble() / 10.0.pow(decimals)
    }
    suspend fun loadContractAddress(
        web3j: Web3j,
        network: Network2
    ): String {
        // 1. Credentials сервиса
        val credentials = service.credentials
        // 2. Менеджер транзакций
        val transactionManager = RawTransactionManager(web3j, credentials)
        // 4. Обёртка контракта
        val contract = ContractClient(network.contractStorage.address, "", web3j, transactionManager, DefaultGasProvider())
        // 5. Подготовка аргументов
        val params = listOf(
            Utf8String(tokenName),
            Uint256(network.networkId)
        )
        // 6. Описание функции в формате Web3j
        val function = Function(
            "getContractAddressViaName",
            params,
            listOf(object : TypeReference<Address>() {})
        )
        // 7. Вызов и преобразование результата
        val future = contract.executeRemoteCallSingleValueReturn(
            function,
            Address::class.java
        ).sendAsync()
        val rawResult   = service.awaitFuture(future)
        val raw =  rawResult as Address
        // Address.toString gives the 0x-prefixed hex form.
        return raw.toString()
    }
}
