/*
 * Reads chain data through web3j: the current gas price, and two contract calls at fixed addresses
 * whose decoded results are returned untyped. Each contract call builds a raw transaction manager
 * from the service's credentials and wraps the address in a ContractClient. It then describes the
 * function and its return types and runs it through a RemoteCallWrapper inside a
 * RemoteFunctionCall. Every wait goes through the service's awaitFuture, so the methods suspend
 * instead of blocking.
 */
package app.transfer2

import app.web3.ContractClient
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.response.EthGasPrice
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import remote.RemoteCallWrapper
import app.support2.hexStringToBytes
import java.math.BigInteger
import java.util.concurrent.CompletableFuture

class BalancerQuery(
    private val service: BackupContinuation
) {

    /**
     * Sends eth_gasPrice asynchronously; the !! throws NullPointerException if awaitFuture yields
     * null.
     */
    suspend fun gasPrice(web3j: Web3j): BigInteger {
        val future: CompletableFuture<EthGasPrice> = web3j.ethGasPrice().sendAsync()
        return service.awaitFuture(future)!!.gasPrice
    }


    suspend fun poolTokens(web3j: Web3j): Any? {
        val credentials = service.credentials
        // 2. Менеджер транзакций
        val transactionManager = RawTransactionManager(web3j, credentials)
        // 3. Адрес контракта
        val contractAddress = "0xBA12222222228d8Ba445958a75a0704d566BF2C8"

        // 4. Обёртка контракта
        val contract =
            ContractClient(
                contractAddress,
                "",
                web3j,
                transactionManager,
                DefaultGasProvider()
            )
        // The 64 hex digits give exactly the 32 bytes that Bytes32 requires; any other length
        // makes the Bytes32 constructor throw.
        val redirectPair = hexStringToBytes("46ff08b620b2586fc068ae26b12db4422c405a95000100000000000000000ca4", null)
        // 5. Подготовка аргументов
        val params = listOf(
            Bytes32(redirectPair)
        )
        // 6. Описание функции в формате Web3j
        val function = Function(
            "getPoolTokens",
            params,
            listOf(
                object : TypeReference<DynamicArray<Address>>() {},
                object : TypeReference<DynamicArray<Uint256>>() {},
                object : TypeReference<Uint256>() {}
            )
        )
        // The three TypeReferences fix how the reply is decoded: an address array, then a uint256
        // array, then a uint256. RemoteFunctionCall takes this wrapper as the Callable it runs.
        val wrapper = RemoteCallWrapper(5, contract,function)
        // 7. Вызов и преобразование результата
        val future = RemoteFunctionCall(
            function,
            wrapper
        ).sendAsync()
        // The result is returned as Any? with no cast, so its shape is whatever the wrapper
        // produces.
        val rawResult   = service.awaitFuture(future)
        return rawResult
    }


    suspend fun normalizedWeights(web3j: Web3j): Any? {
        val credentials = service.credentials
        // 2. Менеджер транзакций
        val transactionManager = RawTransactionManager(web3j, credentials)

        val contractAddress = "0x46ff08b620b2586fc068ae26b12db4422c405a95"

        val contract = ContractClient(contractAddress, "", web3j, transactionManager, DefaultGasProvider())
        // Takes no arguments and expects a single uint256 array back.
        val function = Function(
            "getNormalizedWeights",
            emptyList(),
            listOf(
                object : TypeReference<DynamicArray<Uint256>>() {}
            )
        )
        val wrapper = RemoteCallWrapper(6, contract,function)
        val future = RemoteFunctionCall(
            function,
            wrapper
        ).sendAsync()
        val rawResult   = service.awaitFuture(future)
        return rawResult
    }
}
