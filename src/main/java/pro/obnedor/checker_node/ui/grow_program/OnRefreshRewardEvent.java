/*
 * A PrireNoAction with no data, exposed as the shared INSTANCE.
 */
package pro.obnedor.checker_node.ui.grow_program;

public final class OnRefreshRewardEvent implements PrireNoAction {
    /**
     * Callers can still build other instances through the default constructor; equals treats all
     * of them as equal.
     */
    public static final OnRefreshRewardEvent INSTANCE = new OnRefreshRewardEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnRefreshRewardEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching the rule that every instance is equal.
        return 869326368;
    }

    @Override
    public final String toString() {
        return "OnRefreshReward";
    }
}
