/*
 * Captures the arguments of AppHelpers.PaymentOptionsSheet, an icon, a title, a subtitle, a
 * dismiss handler and three checked flags each paired with its toggle handler, and replays that
 * call when invoked with a composer.
 */
package app.storage.sheet;

import app.util.AppHelpers;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pi.e_2;

public final class ToggleComposable implements e_2 {

    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final pi.a_2 onDismiss;
    public final boolean primaryChecked;
    public final pi.a_2 onPrimaryToggle;
    public final boolean secondaryChecked;
    public final pi.a_2 onSecondaryToggle;

    public final boolean tertiaryChecked;
    public final pi.a_2 onTertiaryToggle;

    /**
     * Each checked flag is followed by its own handler, and the primary, secondary and tertiary
     * pairs must keep that order to line up with the sheet's parameters.
     */
    public ToggleComposable(int iconRes, String title, String subtitle, pi.a_2 onDismiss, boolean primaryChecked, pi.a_2 onPrimaryToggle, boolean secondaryChecked, pi.a_2 onSecondaryToggle, boolean tertiaryChecked, pi.a_2 onTertiaryToggle, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.primaryChecked = primaryChecked;
        this.onPrimaryToggle = onPrimaryToggle;
        this.secondaryChecked = secondaryChecked;
        this.onSecondaryToggle = onSecondaryToggle;
        this.tertiaryChecked = tertiaryChecked;
        this.onTertiaryToggle = onTertiaryToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The same fixed constant goes to u_2.J on every call, whatever kind of change triggered
        // it.
        int updatedChanged = u_2.J(12782977);
        AppHelpers.PaymentOptionsSheet(this.iconRes, this.title, this.subtitle, this.onDismiss, this.primaryChecked, this.onPrimaryToggle, this.secondaryChecked, this.onSecondaryToggle, this.tertiaryChecked, this.onTertiaryToggle, composer, updatedChanged);
        return i0_2.a;
    }
}
