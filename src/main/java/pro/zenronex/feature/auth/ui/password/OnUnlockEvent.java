/*
 * A stateless AccountPasswordEvent with one shared INSTANCE, where any two OnUnlockEvent objects
 * compare equal and share a hash and a name.
 */
package pro.zenronex.feature.auth.ui.password;

public final class OnUnlockEvent implements AccountPasswordEvent {
    public static final OnUnlockEvent INSTANCE = new OnUnlockEvent();

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else {
            return var1 instanceof OnUnlockEvent;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every OnUnlockEvent as
        // equal.
        return -2128729549;
    }

    @Override
    public final String toString() {
        return "OnUnlockEvent";
    }
}
