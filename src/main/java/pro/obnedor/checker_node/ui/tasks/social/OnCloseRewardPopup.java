/*
 * Event value for a task event that carries no data. INSTANCE is the shared value, and equals,
 * hashCode and toString treat every instance of the class alike, so even a separately created one
 * matches it.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public final class OnCloseRewardPopup implements SocialTaskEvent {
    public static final OnCloseRewardPopup INSTANCE = new OnCloseRewardPopup();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCloseRewardPopup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -806665190;
    }

    @Override
    public final String toString() {
        return "OnCloseRewardPopup";
    }
}
