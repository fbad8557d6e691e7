/*
 * Adapts a stored target to java.util.function.Function and uses the variant to choose between a
 * ValueDecoder call and a call to WebSocketService.e.
 */
package app.chain;

import java.util.function.Function;

import org.web3j.protocol.websocket.WebSocketService;

public final class ResultMapper implements Function {
    public final int variant;
    public final Object target;

    public ResultMapper(Object target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((ValueDecoder) this.target).invoke(obj);
            case 1:
                return ((ValueDecoder) this.target).invoke(obj);
            default:
                // In the default case the target must be a String and the input a Throwable, or
                // the casts throw ClassCastException.
                return WebSocketService.e((String) this.target, (Throwable) obj);
        }
    }
}
