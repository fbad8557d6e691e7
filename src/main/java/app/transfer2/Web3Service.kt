package app.transfer2

/**
 * The app's web3j access to the chain networks (JSON-RPC), handed out by the DI component.
 * Members come with their callers (wallet transactions, buying TBY with crypto).
 */
class Web3Service
