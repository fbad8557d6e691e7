/*
 * Supplies initial values selected by kind. Kind 0 returns Unit.INSTANCE. Kinds 1, 2, 3 and 5
 * return e1.u_2.x applied to Boolean.FALSE, kinds 4 and 6 pass null instead, and any other kind
 * passes Boolean.TRUE.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines2.Unit;

import pi.Function0;

import app.animation2.t0_2;

public final class StateProviderAction implements Function0 {
    public final int kind;

    public StateProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    t0_2 spec = MediaFullScreenUi.animationSpec;
                    return Unit.INSTANCE;
                }
            case 1:
                return e1.u_2.x(Boolean.FALSE);
            case 2:
                return e1.u_2.x(Boolean.FALSE);
            case 3:
                return e1.u_2.x(Boolean.FALSE);
            case 4:
                return e1.u_2.x(null);
            case 5:
                return e1.u_2.x(Boolean.FALSE);
            case 6:
                return e1.u_2.x(null);
            // Any kind outside 0 to 6, for example 7, reaches this branch and passes Boolean.TRUE.
            default:
                return e1.u_2.x(Boolean.TRUE);
        }
    }
}
