package app.toast;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.ui.modifier.Modifier2;

import toast.ToastEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ToastPopup with the captured modifier, count, visibility, event, offsets, dismissible
 * flag and dismiss callback.
 */
public final class SpinnerComposable implements Function2 {

    public final Modifier2 modifier;
    public final int count;
    public final boolean visible;
    public final ToastEvent event;
    public final float offsetX;
    public final float offsetY;
    public final boolean dismissible;
    public final Function0 onDismiss;

	public SpinnerComposable(
            Modifier2 modifier, int count, boolean visible, ToastEvent event,
            float offsetX, float offsetY, boolean dismissible, Function0 onDismiss,
            int unused) {
        this.modifier = modifier;
        this.count = count;
        this.visible = visible;
        this.event = event;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
    }

	@Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // The mask comes from a constant, not from any captured value.
        int changed2 = ComposeUtils.updateChangedFlags(7);
        ToastComposables.ToastPopup(this.modifier, this.count, this.visible, this.event, this.offsetX, this.offsetY, this.dismissible, this.onDismiss, composer2, changed2);
        return UnitObject.INSTANCE;
    }
}
