/*
 * Stateless shared callback; invoke has no effect beyond returning i0_2.a.
 */
package pro.obnedor.feature.files.ui.search;

import app.coroutines2.i0_2;

public final class SearchNoOpAction implements pi.a_2 {

    public static final SearchNoOpAction INSTANCE = new SearchNoOpAction();

    @Override
    public final Object invoke() {
        return i0_2.a;
    }
}
