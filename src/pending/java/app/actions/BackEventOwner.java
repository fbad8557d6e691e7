package app.actions;

import lifecycle.LifecycleOwner;

/**
 * A {@link LifecycleOwner} that provides a {@link QueueItem}.
 */
public interface BackEventOwner extends LifecycleOwner {
    /**
     * Returns this owner's {@code QueueItem}.
     */
    QueueItem getBackEventCallback();
}
