package v;

/** R8 outline class: one step of a data class's hashCode. */
public final class w0_2 {
    private w0_2() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the int's hash) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
