/*
 * Stateless trash event, normally used through INSTANCE. Every SelectAllEvent equals every other
 * and they all share one constant hash.
 */
package pro.obnedor.feature.files.ui.trash;

public final class SelectAllEvent implements TrashEvent {
    public static final SelectAllEvent INSTANCE = new SelectAllEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SelectAllEvent) && true;
    }

    @Override
    public final int hashCode() {
        return -948914334;
    }

    @Override
    public final String toString() {
        return "OnSelectAllEvent";
    }
}
