package app.flow3;

import java.util.concurrent.CancellationException;

import app.flow2.FlowCollector2;

/**
 * This exception is used as a signal to abort flows.
 */
public final class AbortFlowException extends CancellationException {

    /**
     * The owner of this exception.
     */
    public final transient Object owner;

    public AbortFlowException(FlowCollector2 owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Skips capturing a stack trace because this exception is only a control signal, which keeps
     * throwing it cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
