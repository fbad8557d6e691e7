/*
 * Captures every argument of AppHelpers.ActionDialog in fields and replays the call when invoked
 * with a composer. The dialog takes a dismiss handler, an icon resource, title and message text,
 * four more handlers and four flags, then the composer and two masks, and the fields follow that
 * parameter order exactly.
 */
package app.storage.sheet;

import app.util.AppHelpers;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

public final class CardComposable implements e_2 {

    public final pi.a_2 onDismiss;
    public final int iconRes;
    public final String title;
    public final String message;
    public final pi.a_2 onConfirm;
    public final pi.a_2 onCancel;
    public final pi.a_2 onSecondaryAction;
    public final pi.a_2 onClose;

    public final boolean confirmEnabled;
    public final boolean cancelEnabled;

    public final boolean secondaryActionVisible;

    public final boolean closeVisible;

    public final int changed;
    public final int defaultFlags;

    public CardComposable(pi.a_2 onDismiss, int iconRes, String title, String message, pi.a_2 onConfirm, pi.a_2 onCancel, pi.a_2 onSecondaryAction, pi.a_2 onClose, boolean confirmEnabled, boolean cancelEnabled, boolean secondaryActionVisible, boolean closeVisible, int changed, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.iconRes = iconRes;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSecondaryAction = onSecondaryAction;
        this.onClose = onClose;
        this.confirmEnabled = confirmEnabled;
        this.cancelEnabled = cancelEnabled;
        this.secondaryActionVisible = secondaryActionVisible;
        this.closeVisible = closeVisible;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        pi.a_2 dismiss = this.onDismiss;
        // changed | 1 sets the lowest bit before the value goes to u_2.J, so a stored 0 becomes 1
        // and 6 becomes 7.
        int updatedChanged = u_2.J(this.changed | 1);
        int defaults = this.defaultFlags;
        // Argument order must stay in step with ActionDialog's parameters; the four handlers and
        // the four booleans share types, so a swap would still compile but wire the wrong action
        // or flag.
        AppHelpers.ActionDialog(dismiss, this.iconRes, this.title, this.message, this.onConfirm, this.onCancel, this.onSecondaryAction, this.onClose, this.confirmEnabled, this.cancelEnabled, this.secondaryActionVisible, this.closeVisible, composer, updatedChanged, defaults);
        return i0_2.a;
    }
}
