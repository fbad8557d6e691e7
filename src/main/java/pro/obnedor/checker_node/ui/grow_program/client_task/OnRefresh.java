/*
 * Stateless event shared through INSTANCE. Equality is decided by type alone, so every OnRefresh
 * equals every other one. All of them return the same fixed hash code and the text OnRefresh.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

public final class OnRefresh implements ClientTaskEvent {
    public static final OnRefresh INSTANCE = new OnRefresh();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1283956188;
    }

    @Override
    public final String toString() {
        return "OnRefresh";
    }
}
