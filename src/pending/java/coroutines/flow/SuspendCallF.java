/*
 * Resume frame for MessageParser.parse. invokeSuspend saves the result and sets the sign bit of
 * label, re-enters parse with null and this frame, ignores what parse returns and always reports
 * COROUTINE_SUSPENDED.
 */
package coroutines.flow;

public final class SuspendCallF extends continuations.ContinuationImpl {

    public int label;
    public Object result;
    public final parsing.MessageParser owner;

    public SuspendCallF(parsing.MessageParser messageParser, continuations.ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        owner.parse(null, this);
        return app.coroutines5.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
