/*
 * Click handler that starts navigation for a beta task step. It casts the Counter step to
 * DailyBetaTask, PermanentBetaTask or PreBetaTask according to kind, then hands that task's
 * destination string and route block, with the Navigator scope, to Settings2.navigate. navigate
 * also receives a StepCallbackLambda built from the same onSelect, step and onDismiss, with a kind
 * code matching the task type. If kind does not match the step's concrete class, the cast throws
 * ClassCastException.
 */
package app.journey;

import app.beta.Counter;
import app.beta.DailyBetaTask;
import app.beta.PermanentBetaTask;
import app.beta.PreBetaTask;
import beta.SuspendBlock;
import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function1;
import navigation.Navigator;

// kind selects which beta task type the step holds
public final class StepActionLambda implements Function0 {
    public final int kind;
    public final Counter step;
    public final Navigator scope;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public StepActionLambda(Counter step, Navigator scope, Function1 onSelect, Function1 onDismiss, int kind) {
        this.kind = kind;
        this.step = step;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Counter dailyStep = this.step;
                DailyBetaTask stepData = (DailyBetaTask) dailyStep;
                String destination = stepData.destination;
                SuspendBlock routeData = stepData.route;
                Function1 onSelect = this.onSelect;
                Counter stepRef = this.step;
                Function1 onDismiss = this.onDismiss;

                // The two classes number kinds differently: here 0 is daily, 1 is permanent and
                // anything else is pre-beta. StepCallbackLambda uses 0 for daily, 1 for pre-beta
                // and anything else for permanent, which is why the branches below pass 2 and 1.
                StepCallbackLambda callback = new StepCallbackLambda(onSelect, stepRef, onDismiss, 0);
                Settings2.navigate(destination, routeData, this.scope, callback);
                break;
            }
            case 1: {
                Counter permStep = this.step;
                PermanentBetaTask stepData = (PermanentBetaTask) permStep;
                String destination = stepData.destination;
                SuspendBlock routeData = stepData.route;
                Function1 onSelect = this.onSelect;
                Counter stepRef = this.step;
                Function1 onDismiss = this.onDismiss;

                // Permanent tasks map to callback kind 2, which lands in StepCallbackLambda's
                // default branch.
                StepCallbackLambda callback = new StepCallbackLambda(onSelect, stepRef, onDismiss, 2);
                Settings2.navigate(destination, routeData, this.scope, callback);
                break;
            }
            default: {
                Counter preStep = this.step;
                PreBetaTask stepData = (PreBetaTask) preStep;
                String destination = stepData.destination;
                SuspendBlock routeData = stepData.route;
                Function1 onSelect = this.onSelect;
                Counter stepRef = this.step;
                Function1 onDismiss = this.onDismiss;

                // Pre-beta tasks map to callback kind 1.
                StepCallbackLambda callback = new StepCallbackLambda(onSelect, stepRef, onDismiss, 1);
                Settings2.navigate(destination, routeData, this.scope, callback);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
