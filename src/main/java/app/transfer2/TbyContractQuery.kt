/*
 * Reads three uint256 values from the injected ContractClient, one no-argument call each, and
 * returns them as BigInteger. Each method builds its Function inline and asks
 * executeRemoteCallSingleValueReturn to convert the single output to BigInteger. It then starts
 * the call with sendAsync and suspends on the service's awaitFuture.
 */
package app.transfer2

import app.web3.ContractClient
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigInteger

class TbyContractQuery(
    private val service: BackupContinuation,
    private val contract: ContractClient
) {
    suspend fun totalSupply(): BigInteger? {
        val future = contract.executeRemoteCallSingleValueReturn(
            Function(
                "totalSupply",
                emptyList(),
                listOf(object : TypeReference<Uint256>() {})
            ),
            BigInteger::class.java
        ).sendAsync()
        return service.awaitFuture(future)
    }

    suspend fun pairTokenBalance(): BigInteger? {
        val future = contract.executeRemoteCallSingleValueReturn(
            Function(
                "pairTokenBalance",
                emptyList(),
                listOf(object : TypeReference<Uint256>() {})
            ),
            BigInteger::class.java
        ).sendAsync()
        return service.awaitFuture(future)
    }


    /**
     * The remote name is payin_fee, not the Kotlin name; web3j derives the call selector from this
     * exact string and the argument types.
     */
    suspend fun payInFee(): BigInteger? {
        val future = contract.executeRemoteCallSingleValueReturn(
            Function(
                "payin_fee",
                emptyList(),
                listOf(object : TypeReference<Uint256>() {})
            ),
            BigInteger::class.java
        ).sendAsync()
        return service.awaitFuture(future)
    }



}
