/*
 * Event named feedback_sent that carries an int task id, reported as the single parameter task_id.
 */
package app.events2;

import f.e_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EventFeedbackSent extends Event {

    public final int taskId;

    public EventFeedbackSent(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final String getName() {
        return "feedback_sent";
    }

    @Override
    public final Map getParams() {
        // The id is sent as decimal text, so taskId 7 gives a map with task_id mapped to "7".
        String s = String.valueOf(taskId);
        return MapsKt.mapOf(new Pair("task_id", s));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventFeedbackSent)) {
            return false;
        }
        EventFeedbackSent that = (EventFeedbackSent) other;
        // Two events match only when their task ids match, which agrees with the hash built from
        // taskId.
        return taskId == that.taskId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(taskId);
    }

    @Override
    public final String toString() {
        return e_2.f(taskId, "EventFeedbackSent(taskId=", ")");
    }
}
