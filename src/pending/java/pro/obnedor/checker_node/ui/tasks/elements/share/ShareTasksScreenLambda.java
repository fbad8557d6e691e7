/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Variant 0 renders ShareTasksContent.taskList from a list of items, and variant 1 calls
 * c3_2.q with a modifier. Both pass the stored long and two callbacks with flags updated from the
 * value 1, and both return the unit object.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import com.google.android.gms.internal.measurement.c3_2;

import core.FunctionMarker;
import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import modifier.Modifier2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ShareTasksScreenLambda implements Function2 {
    /**
     * Holds the item List in variant 0 and the Modifier2 in variant 1, and invoke casts it to
     * match.
     */
    public final Object onAction;
    /**
     * Typed FunctionMarker so it can hold a Function1 in variant 0 or a Function0 in variant 1.
     */
    public final FunctionMarker shareText;
    public final Function0 shareImage;
    public final long shareImageAndText;
    // Selects which composable this lambda invokes.
    public final int variant;

    public ShareTasksScreenLambda(Modifier2 modifier, long shareImageAndText, Function0 shareImage, Function0 shareText, int flags) {
        this.variant = 1;
        this.onAction = modifier;
        this.shareImageAndText = shareImageAndText;
        this.shareImage = shareImage;
        this.shareText = shareText;
    }

    /**
     * Here shareText is a Function1 and shareImage a Function0, the reverse shape of the variant-1
     * constructor's pair.
     */
    public ShareTasksScreenLambda(List items, long shareImageAndText, Function1 shareText, Function0 shareImage, int flags) {
        this.variant = 0;
        this.onAction = items;
        this.shareImageAndText = shareImageAndText;
        this.shareImage = shareImage;
        this.shareText = shareText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ShareTasksContent.taskList((List) this.onAction, this.shareImageAndText, (Function1) this.shareText, this.shareImage, (Composer) composer, ComposeUtils.updateFlags(1));
                break;
            default:
                c3_2.q((Modifier2) this.onAction, this.shareImageAndText, this.shareImage, (Function0) this.shareText, (Composer) composer, ComposeUtils.updateFlags(1));
                break;
        }
        return UnitObject.INSTANCE;
    }
}
