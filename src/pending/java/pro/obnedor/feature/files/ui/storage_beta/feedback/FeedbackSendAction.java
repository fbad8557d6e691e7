/*
 * Runs the completion step of the feedback flow. It calls beforeAction first, then reports an
 * analytics event chosen by the outcome's ordinal, then sends FeedbackDone through onEvent. The
 * variant selects a branch, but both branches run these same steps and return i0_2.a.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

import app.tasks2.w_2;

import analytics.StorageBetaFeedbackPrimaryEvent;
import analytics.StorageBetaFeedbackSecondaryEvent;

import app.coroutines2.i0_2;

public final class FeedbackSendAction implements pi.a_2 {

    public final int variant;
    public final pi.a_2 beforeAction;
    public final SendOutcome outcome;
    /**
     * Typed as vi.f_2 but cast to pi.c_2 at each call, so the object passed in must be both or a
     * ClassCastException follows.
     */
    public final vi.f_2 onEvent;

    public FeedbackSendAction(pi.a_2 beforeAction, SendOutcome outcome, vi.f_2 onEvent, int variant) {
        this.variant = variant;
        this.beforeAction = beforeAction;
        this.outcome = outcome;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.beforeAction.invoke();
                // Example: ordinal 0 sends StorageBetaFeedbackPrimaryEvent and ordinal 1 sends
                // StorageBetaFeedbackSecondaryEvent, each followed by FeedbackDone.
                int iOrdinal = this.outcome.ordinal();
                vi.f_2 kFunction = this.onEvent;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        // Any other ordinal throws here after beforeAction has already run, and
                        // FeedbackDone is not sent.
                        throw new w_2(0);
                    }
                    ((pi.c_2) kFunction).invoke(new OnAnalyticEvent(StorageBetaFeedbackSecondaryEvent.INSTANCE));
                } else {
                    ((pi.c_2) kFunction).invoke(new OnAnalyticEvent(StorageBetaFeedbackPrimaryEvent.INSTANCE));
                }
                ((pi.c_2) kFunction).invoke(FeedbackDone.INSTANCE);
                break;
            }
            default: {
                this.beforeAction.invoke();
                int iOrdinal2 = this.outcome.ordinal();
                vi.f_2 kFunction2 = this.onEvent;
                if (iOrdinal2 != 0) {
                    if (iOrdinal2 != 1) {
                        throw new w_2(0);
                    }
                    ((pi.c_2) kFunction2).invoke(new OnAnalyticEvent(StorageBetaFeedbackSecondaryEvent.INSTANCE));
                } else {
                    ((pi.c_2) kFunction2).invoke(new OnAnalyticEvent(StorageBetaFeedbackPrimaryEvent.INSTANCE));
                }
                ((pi.c_2) kFunction2).invoke(FeedbackDone.INSTANCE);
                break;
            }
        }
        return i0_2.a;
    }
}
