/*
 * Quest-screen action that wraps an EventFeedbackSent, with equals handed to the wrapped event.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

import app.events2.EventFeedbackSent;

public final class OnStorageBetaEvent implements QuestAction {
    public final EventFeedbackSent event;

    public OnStorageBetaEvent(EventFeedbackSent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnStorageBetaEvent) && this.event.equals(((OnStorageBetaEvent) other).event);
    }

    @Override
    public final int hashCode() {
        // Only the event's taskId feeds the hash, so events that compare equal must carry the same
        // taskId for hashing to agree with equals.
        return Integer.hashCode(this.event.taskId);
    }

    @Override
    public final String toString() {
        return "OnStorageBetaEvent(event=" + this.event + ")";
    }
}
