/*
 * Tap callback for one PRE quest that reports to the onResult callback and returns Unit, with the
 * branch picked by the caseIndex fixed in the constructor. Index 0 asks for the feedback popup to
 * claim the quest as a PRE task, keyed by the quest id.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

import app.beta.PreBetaTask;
import app.events.TaskType;
import app.events2.EventFeedbackSent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreQuestsAction implements Function0 {
    public final int caseIndex;
    public final PreBetaTask $quest;
    public final Function1 $onResult;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Function1 function1 = this.$onResult;
                function1.invoke(new OnShowFeedbackPopup(new ClaimTaskState(TaskType.PRE, this.$quest.getId())));
                break;
            // Any index other than 0 sends the feedback-sent event for the quest id and only then
            // the navigation request to the quest's destination.
            default:
                Function1 function12 = this.$onResult;
                function12.invoke(new OnStorageBetaEvent(new EventFeedbackSent(this.$quest.getId())));
                function12.invoke(new NavigateToDestinationEvent(this.$quest.getDestination()));
                break;
        }
        return Unit.INSTANCE;
    }

    public PreQuestsAction(Function1 function1, PreBetaTask preBetaTask, int i) {
        this.caseIndex = i;
        this.$onResult = function1;
        this.$quest = preBetaTask;
    }
}
