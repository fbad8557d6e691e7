/*
 * web3j filter callback that passes each event to a reactive Observer, casting it to String or Log
 * according to kind.
 */
package app.dispatch3;

public final class EventCallback implements org.web3j.protocol.core.filters.Callback {
    // 0 forwards String events, anything else forwards Log events
    public final int kind;
    public final reactive.Observer target;

    public EventCallback(reactive.Observer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object event) {
        switch (kind) {
            case 0:
                // An event of the other type throws ClassCastException before reaching the
                // observer.
                target.onNext((String) event);
                break;
            default:
                target.onNext((org.web3j.protocol.core.methods.response.Log) event);
                break;
        }
    }
}
