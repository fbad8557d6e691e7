/*
 * Calls ne.b_2.R with the stored Context and then sets the stored e1.b1_2 to Boolean.FALSE. All
 * three branches run identical steps, so index does not change the outcome.
 */
package pro.obnedor.feature.files.ui.files;

import android.content.Context;

public final class FilesPermissionLambda implements pi.a_2 {
    public final int index;
    public final Context context;
    public final e1.b1_2 state;

    public FilesPermissionLambda(Context context, e1.b1_2 state, int index) {
        this.index = index;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and every other value reach the same two steps, and the ne.b_2.R call
        // always comes before the state write.
        switch (index) {
            case 0:
                {
                    ne.b_2.R(this.context);
                    Boolean hidden = Boolean.FALSE;
                    this.state.setValue(hidden);
                    break;
                }
            case 1:
                {
                    ne.b_2.R(this.context);
                    Boolean hidden = Boolean.FALSE;
                    this.state.setValue(hidden);
                    break;
                }
            default:
                {
                    ne.b_2.R(this.context);
                    Boolean hidden = Boolean.FALSE;
                    this.state.setValue(hidden);
                    break;
                }
        }
        return bi.i0_2.a;
    }
}
