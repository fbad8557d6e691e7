package pro.obnedor.feature.files.ui.storage_beta.quests;

import app.beta.DailyBetaTask;
import app.events.QuestType;
import app.events2.EventFeedbackSent;

import app.coroutines2.i0_2;

public final class DailyQuestsAction implements pi.a_2 {
    public final int caseIndex;
    public final DailyBetaTask $quest;
    public final pi.c_2 $onResult;

    @Override
    public final Object invoke() {
        // Case 0 asks for the claim feedback popup of this daily task. Any other index reports
        // feedback for the task id first, then navigates to its destination.
        switch (this.caseIndex) {
            case 0:
                pi.c_2 function1 = this.$onResult;
                function1.invoke(new OnShowFeedbackPopup(new ClaimTaskState(QuestType.DAILY, this.$quest.id)));
                break;
            default:
                pi.c_2 function12 = this.$onResult;
                function12.invoke(new OnStorageBetaEvent(new EventFeedbackSent(this.$quest.id)));
                function12.invoke(new NavigateToDestinationEvent(this.$quest.destination));
                break;
        }
        return i0_2.a;
    }

    public DailyQuestsAction(pi.c_2 function1, DailyBetaTask dailyBetaTask, int i) {
        this.caseIndex = i;
        this.$onResult = function1;
        this.$quest = dailyBetaTask;
    }
}
