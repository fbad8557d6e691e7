/*
 * A check result holding a list of nodes reported as errors. Equality and hash depend only on that
 * list. toString passes the list, a newline separator and an ElementFormatter(19) to n_2.L0, then
 * prefixes the result with a header through w0_2.w.
 */
package checker.result;

import app.coroutines.ElementFormatter;
import app.ui.n_2;

import java.util.ArrayList;

import app.animation2.w0_2;

public final class ErrorNodesResult extends CheckResult {
    /**
     * Compared and hashed directly, so two results whose lists are equal in the same order are
     * equal.
     */
    public final ArrayList nodes;

    public ErrorNodesResult(ArrayList arrayList) {
        this.nodes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or foreign argument fails the instanceof test and gives false.
        return (obj instanceof ErrorNodesResult) && this.nodes.equals(((ErrorNodesResult) obj).nodes);
    }

    @Override
    public final int hashCode() {
        return this.nodes.hashCode();
    }

    @Override
    public final String toString() {
        ElementFormatter formatter = new ElementFormatter(19);
        // The formatter constant 19 differs from the 20 and 21 used by MixedNodesResult.
        return w0_2.w("Error\nnodesError: ", n_2.L0(this.nodes, "\n", null, null, formatter, 30));
    }
}
