/*
 * Completion callback for a beta task step that casts step to the task class picked by kind: 0 for
 * daily, 1 for pre-beta and anything else for permanent. It first reports an EventFeedbackSent
 * built from the task's id through action, then passes the task's destination string to onResult.
 * The event is always sent before the route callback runs. If kind does not match the step's
 * class, the cast throws ClassCastException.
 */
package app.journey;

import app.beta.Counter;
import app.beta.DailyBetaTask;
import app.beta.PermanentBetaTask;
import app.beta.PreBetaTask;
import app.coroutines2.UnitObject;
import app.events2.EventFeedbackSent;
import functions.Function0;
import functions.Function1;

public final class StepCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Counter step;
    public final Function1 onResult;

    public StepCallbackLambda(Function1 action, Counter step, Function1 onResult, int kind) {
        this.kind = kind;
        this.action = action;
        this.step = step;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // DailyBetaTask
                DailyBetaTask stepData = (DailyBetaTask) this.step;
                EventFeedbackSent event = new EventFeedbackSent(stepData.id);
                // If action throws, onResult is never reached for this step.
                this.action.invoke(event);

                String route = stepData.destination;
                this.onResult.invoke(route);
                break;
            }
            case 1: {
                // PreBetaTask
                PreBetaTask stepData = (PreBetaTask) this.step;
                EventFeedbackSent event = new EventFeedbackSent(stepData.id);
                this.action.invoke(event);

                String route = stepData.destination;
                this.onResult.invoke(route);
                break;
            }
            default: {
                // PermanentBetaTask
                PermanentBetaTask stepData = (PermanentBetaTask) this.step;
                EventFeedbackSent event = new EventFeedbackSent(stepData.id);
                this.action.invoke(event);

                String route = stepData.destination;
                this.onResult.invoke(route);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
