/*
 * Turns a tap into a share-task event: invoke wraps the captured task in the event type chosen by
 * the kind, hands it to onEvent, then returns UnitObject.INSTANCE. Each call creates a new event
 * object. Kinds 0 to 4 map to open, share, copy-link, check and claim-reward events.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function1;

public final class ShareRouteAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final ShareTaskData task;

    public ShareRouteAction(Function1 function1, ShareTaskData shareTaskData, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.task = shareTaskData;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new OpenTaskEvent(this.task));
                break;
            case 1:
                this.onEvent.invoke(new ShareTaskEvent(this.task));
                break;
            case 2:
                this.onEvent.invoke(new CopyLinkEvent(this.task));
                break;
            case 3:
                this.onEvent.invoke(new CheckTaskEvent(this.task));
                break;
            case 4:
                this.onEvent.invoke(new ClaimRewardEvent(this.task));
                break;
            // Kinds 5 and 6 both send RetryTaskEvent.
            case 5:
                this.onEvent.invoke(new RetryTaskEvent(this.task));
                break;
            case 6:
                this.onEvent.invoke(new RetryTaskEvent(this.task));
                break;
            // Any other kind, including negative values, sends CloseTaskEvent.
            default:
                this.onEvent.invoke(new CloseTaskEvent(this.task));
                break;
        }
        return UnitObject.INSTANCE;
    }
}
