/*
 * Holds two shared Callback2 styles made once at class initialization: toggleOnStyle wraps
 * ReplicationsComposableSingletons.topBar and toggleOffStyle wraps headTableRow.
 */
package pro.obnedor.feature.profile.ui.screens.replications;

import composables.Callback2;

public abstract class ReplicationsStyles {
    public static final Callback2 toggleOffStyle;
    public static final Callback2 toggleOnStyle;

    static {
        // Both fields are final, so this block is their only assignment.
        ReplicationsComposableSingletons topBar = ReplicationsComposableSingletons.topBar;
        toggleOnStyle = new Callback2(700576703, topBar, false);
        ReplicationsComposableSingletons headTableRow = ReplicationsComposableSingletons.headTableRow;
        toggleOffStyle = new Callback2(-1279976849, headTableRow, false);
    }
}
