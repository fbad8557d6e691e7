/*
 * Runs one of three files-screen effects, chosen by $r8$classId, against a captured LoadedState
 * and reports through onEvent. Id 0 sends a claim event rebuilt from the state's task. Id 1 leaves
 * multiselect, or else sends WifiUtils.INSTANCE. Any other id opens the files action bottom sheet
 * only when some item is checked.
 */
package pro.obnedor.feature.files.ui.files;

import app.coroutines2.Unit;
import app.events.TaskType;
import pi.Function0;
import pi.Function1;

import java.util.Collection;

public final class FilesSideEffect implements Function0 {
    public final int $r8$classId;
    public final LoadedState $state;
    public final Function1 $onEvent;

    public FilesSideEffect(int classId, Function1 onEvent, LoadedState state) {
        this.$r8$classId = classId;
        this.$state = state;
        this.$onEvent = onEvent;
    }

    /**
     * This two-argument form always selects id 0, the task-claim effect.
     */
    public FilesSideEffect(Function1 onEvent, LoadedState state) {
        this.$r8$classId = 0;
        this.$onEvent = onEvent;
        this.$state = state;
    }

    @Override // pi.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ClaimTaskState claimTaskState = this.$state.claimTaskState;
                Integer taskId = claimTaskState.taskId;
                TaskType taskType = claimTaskState.taskType;
                // Sends a new ClaimTaskState built from the held one's task type and id, not the
                // held instance itself.
                this.$onEvent.invoke(new OnClaimTaskEvent(new ClaimTaskState(taskType, taskId)));
                return Unit.INSTANCE;
            case 1:
                // While multiselect is on, this only switches it off; WifiUtils.INSTANCE is sent
                // only when multiselect is already off.
                if (this.$state.isMultiselect) {
                    this.$onEvent.invoke(new SetMultiselect(false));
                } else {
                    this.$onEvent.invoke(WifiUtils.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // With nothing checked, no event is sent, so the action sheet never opens for an
                // empty selection. checked must be a Collection or the cast throws
                // ClassCastException.
                if (!((Collection) this.$state.checked).isEmpty()) {
                    this.$onEvent.invoke(new SuspendBlock(ActiveOverlay.FILES_ACTION_BOTTOM_SHEET));
                }
                return Unit.INSTANCE;
        }
    }
}
