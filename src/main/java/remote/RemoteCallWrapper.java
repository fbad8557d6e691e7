/*
 * Wraps a contract function call in a Callable, so it can run later and return all of its decoded
 * outputs as one list of ABI types.
 */
package remote;

import java.util.List;
import java.util.concurrent.Callable;

import app.web3.ContractClientBase;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;

/**
 * The call behind a RemoteFunctionCall with several outputs: runs function on contract and gives
 * its decoded outputs (kind 5: getPoolTokens, 6: getNormalizedWeights).
 */
public final class RemoteCallWrapper implements Callable<List<Type>> {
    /**
     * kind only tags which function this wraps; call() runs the same way for every kind.
     */
    public final int kind;
    public final ContractClientBase contract;
    public final Function function;

    public RemoteCallWrapper(int kind, ContractClientBase contract, Function function) {
        this.kind = kind;
        this.contract = contract;
        this.function = function;
    }

    @Override
    public List<Type> call() throws Exception {
        // Decoding follows the output types declared on function; any failure is thrown to whoever
        // calls call().
        return contract.executeCallMultipleValueReturn(function);
    }
}
