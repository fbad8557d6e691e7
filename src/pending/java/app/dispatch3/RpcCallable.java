/*
 * Defers one JsonRpc2_0Rx.h call until the Callable is run, capturing its rpc, BigInteger value,
 * full flag and callback at construction. call returns whatever h returns.
 */
package app.dispatch3;

public final class RpcCallable implements java.util.concurrent.Callable {
    public final org.web3j.protocol.rx.JsonRpc2_0Rx rpc;
    public final java.math.BigInteger value;
    public final boolean full;
    public final reactive.Options callback;

    public RpcCallable(org.web3j.protocol.rx.JsonRpc2_0Rx rpc, java.math.BigInteger value, boolean full,
                reactive.Options callback) {
        this.rpc = rpc;
        this.value = value;
        this.full = full;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // Reads the fields into locals, then passes them with rpc and value to h unchanged.
        boolean full = this.full;
        reactive.Options callback = this.callback;
        return org.web3j.protocol.rx.JsonRpc2_0Rx.h(rpc, value, full, callback);
    }
}
