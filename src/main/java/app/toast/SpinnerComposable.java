/*
 * Captures every argument of a toast popup call so the popup can be drawn again later. The
 * constructor stores the modifier, count, visibility, event, x and y offsets, dismiss settings and
 * the caller's change mask. invoke replays ToastComposables.ToastPopup with those same values on
 * the composer it is given. The Integer passed to invoke is read and discarded, and the flags sent
 * on are rebuilt from the stored mask through Compose's updateChangedFlags.
 */
package app.toast;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import toast.ToastEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpinnerComposable implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final int count;
    public final boolean visible;
    public final ToastEvent event;
    public final float offsetX;
    public final float offsetY;
    public final boolean dismissible;
    public final Function0 onDismiss;
    /**
     * invoke sets the lowest bit of this mask before passing it on. Compose uses that bit as its
     * force flag, so a stored 0x10 goes out as 0x11.
     */
    private final int changedMask;

	public SpinnerComposable(
            Modifier modifier, int count, boolean visible, ToastEvent event,
            float offsetX, float offsetY, boolean dismissible, Function0 onDismiss,
            int changed) {
        this.modifier = modifier;
        this.count = count;
        this.visible = visible;
        this.event = event;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.changedMask = changed;
    }

	@Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        changed.intValue();

        // The mask comes from the caller's captured change flags.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
        ToastComposables.ToastPopup(this.modifier, this.count, this.visible, this.event, this.offsetX, this.offsetY, this.dismissible, this.onDismiss, composer2, changed2);
        return Unit.INSTANCE;
    }
}
