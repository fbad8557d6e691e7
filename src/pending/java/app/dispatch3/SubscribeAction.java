/*
 * Executor that, when given a StateFlow, calls one of two static JsonRpc2_0Rx methods with the
 * stored rpc and block number. Kind 0 selects f and any other kind selects c.
 */
package app.dispatch3;

public final class SubscribeAction implements reactive.Executor {
    // 0 selects JsonRpc2_0Rx.f, anything else JsonRpc2_0Rx.c
    public final int kind;
    public final org.web3j.protocol.rx.JsonRpc2_0Rx rpc;
    public final long blockNumber;

    public SubscribeAction(org.web3j.protocol.rx.JsonRpc2_0Rx rpc, long blockNumber, int kind) {
        this.kind = kind;
        this.rpc = rpc;
        this.blockNumber = blockNumber;
    }

    @Override
    public final void execute(streams.StateFlow flow) {
        switch (kind) {
            case 0:
                org.web3j.protocol.rx.JsonRpc2_0Rx.f(rpc, blockNumber, flow);
                break;
            default:
                org.web3j.protocol.rx.JsonRpc2_0Rx.c(rpc, blockNumber, flow);
                break;
        }
    }
}
