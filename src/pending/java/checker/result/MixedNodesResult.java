/*
 * A check result holding two lists, one of successful nodes and one of failed nodes. equals and
 * hashCode combine both lists in a fixed order. toString renders each list through n_2.L0 with its
 * own ElementFormatter and joins the pieces after section headers.
 */
package checker.result;

import app.coroutines.ElementFormatter;
import app.ui.n_2;
import pro.obnedor.checker_node.CheckerHelpers;

import java.util.ArrayList;

public final class MixedNodesResult extends CheckResult {
    /**
     * Comes first in equals, hashCode and the printed text.
     */
    public final ArrayList successNodes;
    public final ArrayList errorNodes;

    public MixedNodesResult(ArrayList arrayList, ArrayList arrayList2) {
        this.successNodes = arrayList;
        this.errorNodes = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixedNodesResult)) {
            return false;
        }
        MixedNodesResult mixedNodesResult = (MixedNodesResult) obj;
        // Both lists must be equal element by element and in order; swapping their contents gives
        // a different result.
        return this.successNodes.equals(mixedNodesResult.successNodes) && this.errorNodes.equals(mixedNodesResult.errorNodes);
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination: a success hash of 2 and an error hash of 5 give 2 *
        // 31 + 5 = 67.
        int successHash = this.successNodes.hashCode() * 31;
        return this.errorNodes.hashCode() + successHash;
    }

    @Override
    public final String toString() {
        // The two lists use different formatter constants, 20 and 21, so their elements can be
        // printed differently.
        ElementFormatter successFormatter = new ElementFormatter(20);
        String successText = n_2.L0(this.successNodes, "\n", null, null, successFormatter, 30);
        ElementFormatter errorFormatter = new ElementFormatter(21);
        // The output is the success header, the success text, the error header and then the error
        // text.
        return CheckerHelpers.concat("Success \nnodesSuccess: ", successText, "\nnodesError: ",
                n_2.L0(this.errorNodes, "\n", null, null, errorFormatter, 30));
    }
}
