/*
 * The static initializer builds a sample ReplicationsScreenState in QUANTITY mode with summary
 * values and three FileState entries. Each entry pairs a list of numbers with a list of float
 * shares.
 */
package pro.obnedor.feature.profile.ui.screens.replications;

import app.util7.ComposeUtilsKt;

import java.util.List;

public abstract class ReplicationsDefaults {
    /**
     * This is a compile-time constant, so other classes that read it get the inlined 0 and do not
     * trigger the static block.
     */
    public static final int defaultIndex = 0;

    static {
        List summaryValues = ComposeUtilsKt.listOf(899835825L, 362472747L, 24869729469246L, 24676835373846L);
        List stateFileValues = ComposeUtilsKt.listOf(0L, 4L, 2L, 1L);
        List stateFileShares = ComposeUtilsKt.listOf(Float.valueOf(0.22f), Float.valueOf(0.09f), Float.valueOf(0.1f));
        List screenFileValues = ComposeUtilsKt.listOf(0L, 4L, 2L, 1L);
        List screenFileShares = ComposeUtilsKt.listOf(Float.valueOf(0.22f), Float.valueOf(0.09f), Float.valueOf(0.1f), Float.valueOf(0.5f));
        List arrangementFileValues = ComposeUtilsKt.listOf(2462462472L, 236274247L, 247847357675L, 24683572473L);
        List arrangementFileShares = ComposeUtilsKt.listOf(Float.valueOf(0.22f), Float.valueOf(0.09f), Float.valueOf(0.1f), Float.valueOf(0.04f));
        // Each FileState takes an id string, a file name, a number, and then its values and shares
        // lists, in that order.
        new ReplicationsScreenState(DataTypeShow.QUANTITY, 1356136136, 6246246262462L, summaryValues, ComposeUtilsKt.listOf(new FileState("0", "ReplicationsScreenState.kt", 7L, stateFileValues, stateFileShares), new FileState("1", "ReplicationsScreen.kt", 7L, screenFileValues, screenFileShares), new FileState("2", "Arrangement.kt", 139358298736729626L, arrangementFileValues, arrangementFileShares)));
    }
}
