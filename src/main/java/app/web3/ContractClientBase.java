/*
 * A web3j Contract subclass whose constructor only reorders its arguments and whose two overrides
 * call straight through to Contract. The overrides widen the protected call helpers to public, so
 * code outside the Contract hierarchy can run a read call that returns one value or a list of
 * values.
 */
package app.web3;

import java.io.IOException;
import java.util.List;

import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;

/**
 * A web3j contract wrapper at contractAddress (with the given binary, empty for a deployed
 * contract) whose read calls the app's queries can make.
 */
public class ContractClientBase extends Contract {

    public ContractClientBase(String contractAddress, String binary, Web3j web3j,
                              TransactionManager transactionManager, ContractGasProvider gasProvider) {
        // Contract takes the binary before the address.
        super(binary, contractAddress, web3j, transactionManager, gasProvider);
    }

    @Override
    public <T> RemoteFunctionCall<T> executeRemoteCallSingleValueReturn(Function function, Class<T> returnType) {
        return super.executeRemoteCallSingleValueReturn(function, returnType);
    }

    @Override
    public List<Type> executeCallMultipleValueReturn(Function function) throws IOException {
        return super.executeCallMultipleValueReturn(function);
    }
}
