/*
 * Shared stateless callback whose invoke does nothing and returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.links;

import app.coroutines2.i0_2;

public final class LinksNoOpAction implements pi.a_2 {
    public static final LinksNoOpAction INSTANCE = new LinksNoOpAction();

    @Override
    public final Object invoke() {
        return i0_2.a;
    }
}
