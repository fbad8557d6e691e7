/*
 * Concrete web3j contract wrapper. Its constructor hands the contract address, sender address,
 * Web3j client, transaction manager and gas provider straight to ContractClientBase.
 */
package app.web3;

import org.web3j.protocol.Web3j;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;

public final class ContractClient extends ContractClientBase {

    public ContractClient(String contractAddress, String fromAddress, Web3j web3j,
                   TransactionManager transactionManager, ContractGasProvider gasProvider) {
        super(contractAddress, fromAddress, web3j, transactionManager, gasProvider);
    }
}
