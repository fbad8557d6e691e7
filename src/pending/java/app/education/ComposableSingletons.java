package app.education;

import app.composables.Callback2;

public abstract class ComposableSingletons {

    /**
     * The lambda instance of the close icon button content.
     */
    public static final Callback2 lambda;

    static {
        CloseIconButtonContent composableCloseIconButtonContent = CloseIconButtonContent.standardInstance;
        // Built once in the static initializer and shared. The key passed here has to stay the
        // same from run to run.
        lambda = new Callback2(-1762841860, composableCloseIconButtonContent, false);
    }
}
