/*
 * Builds a TrashScreenState from four inputs handed to h with a continuation: the files, the
 * selected ids, a selection-mode flag and a search state that may be null. h copies them onto a
 * fresh instance and runs its body at once. The body turns the files into a sequence, swaps it
 * when a search state is present, passes it through two further steps, the second of which takes
 * the selected ids, and collects the result into the state's list.
 */
package pro.obnedor.feature.files.ui.trash;

import app.coroutines2.i0_2;

import java.util.Collection;
import java.util.List;

public final class TrashUiStateCombiner extends hi.j implements pi.h_2 {
    public List files;
    public List selectedIds;
    public boolean isSelectionMode;
    public j3.w_2 searchState;

    public TrashUiStateCombiner(int i, fi.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object o, Object o1, Object o2, Object o3, Object o4) {
        List list = (List) o;
        List list1 = (List) o1;
        boolean z = (Boolean) o2;
        j3.w_2 search = (j3.w_2) o3;
        fi.d_2 continuation = (fi.d_2) o4;
        // Arity 5 covers the four values plus the continuation.
        TrashUiStateCombiner trashUiStateCombiner = new TrashUiStateCombiner(5, continuation);
        trashUiStateCombiner.files = list;
        trashUiStateCombiner.selectedIds = list1;
        trashUiStateCombiner.isSelectionMode = z;
        trashUiStateCombiner.searchState = search;
        return trashUiStateCombiner.invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
        y8.p_2.f0($result);
        List files = this.files;
        List selectedIds = this.selectedIds;
        boolean isSelectionMode = this.isSelectionMode;
        j3.w_2 searchState = this.searchState;
        wi.i_2 sequence = ci.n_2.y0((Iterable) files);
        // With no search state, the full file sequence goes on unchanged.
        if (searchState != null) {
            // a blank query yields the empty sequence, otherwise files are filtered by the query
            if (xi.m_2.D0(searchState.a.b)) {
                sequence = wi.d_2.a;
            } else {
                sequence = new wi.f_2(sequence, true, new ij.b_2(searchState, 25));
            }
        }
        wi.h_2 sorted = new wi.h_2(1, sequence, new b8.n_2(18));
        List list = wi.k_2.l0(new wi.n_2(sorted, new ij.b_2(selectedIds, 26), 1));
        // Both the flag and the count come from selectedIds, so three ids give true and 3 and none
        // give false and 0. The last field is true whenever a search state exists, even when its
        // blank query has emptied the list.
        return new TrashScreenState(list, !((Collection) selectedIds).isEmpty(), selectedIds.size(), isSelectionMode, searchState != null);
    }
}
