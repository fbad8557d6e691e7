package pro.obnedor.feature.files.ui.storage_beta.quests;

import app.beta.PreBetaTask;
import app.events.QuestType;
import app.events2.EventFeedbackSent;

import app.coroutines2.i0_2;

public final class PreQuestsAction implements pi.a_2 {
    public final int caseIndex;
    public final PreBetaTask $quest;
    public final pi.c_2 $onResult;

    @Override
    public final Object invoke() {
        // Case 0 opens the claim feedback popup for this preparatory task. Otherwise the feedback
        // event for its id is sent, and only after that the navigation to its destination.
        switch (this.caseIndex) {
            case 0:
                pi.c_2 function1 = this.$onResult;
                function1.invoke(new OnShowFeedbackPopup(new ClaimTaskState(QuestType.PRE, this.$quest.id)));
                break;
            default:
                pi.c_2 function12 = this.$onResult;
                function12.invoke(new OnStorageBetaEvent(new EventFeedbackSent(this.$quest.id)));
                function12.invoke(new NavigateToDestinationEvent(this.$quest.destination));
                break;
        }
        return i0_2.a;
    }

    public PreQuestsAction(pi.c_2 function1, PreBetaTask preBetaTask, int i) {
        this.caseIndex = i;
        this.$onResult = function1;
        this.$quest = preBetaTask;
    }
}
