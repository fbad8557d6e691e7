package app.education;

import app.composables.Callback2;

public abstract class ComposableSingletonsB {

    /**
     * The lambda instance of the close icon button content.
     */
    public static final Callback2 lambda;

    static {
        CloseIconButtonContent closeIconButtonContent = CloseIconButtonContent.alternateInstance;
        // Built once in the static initializer and shared, with a key of its own.
        lambda = new Callback2(612293539, closeIconButtonContent, false);
    }
}
