package app.ui.transfer;

import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.shared3.AppUtilsKt;
import app.coroutines2.UnitObject;

public final class ReferralBannerLambda implements Function2 {
    public final float width;
    public final int rows;
    public final int columns;
    public final float top;
    public final float bottom;

    /**
     * The last constructor argument is never stored.
     */
    public ReferralBannerLambda(float width, int rows, int columns, float top, float bottom, int i) {
        this.width = width;
        this.rows = rows;
        this.columns = columns;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A fixed changed-flags constant is used instead of the value passed to invoke.
        int i = ComposeUtils.updateChangedFlags(196609);

        float f = this.width;
        float f2 = this.top;

        // The order must stay width, rows, columns, top, bottom, then the composer and flags.
        AppUtilsKt.SnowflakeItem(f, this.rows, this.columns, f2, this.bottom, (Composer) obj, i);
        return UnitObject.INSTANCE;
    }
}
