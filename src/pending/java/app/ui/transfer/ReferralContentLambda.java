package app.ui.transfer;

import dialogs.DialogDefaults;
import app.util6.AppHelpers;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import input.TextInputActions;
import input.TextInputOptions;
import modifiers.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;
import app.coroutines2.UnitObject;

/**
 * Captures every argument of SendButtonField and replays them with the composer passed to invoke.
 */
public final class ReferralContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final ReferralMode colors;
    public final ReferralTextFieldColors style;
    public final DialogDefaults font;
    public final TextInputOptions shape;
    public final TextInputActions padding;
    public final Function1 onClick;
    public final boolean enabled;
    public final String label;
    public final Function0 onDismiss;
    public final int flags;
    public final int count;

    /**
     * Stored fields are passed back to SendButtonField positionally, so this order must match that
     * call.
     */
    public ReferralContentLambda(Modifier modifier, String title, ReferralMode colors, ReferralTextFieldColors style, DialogDefaults font, TextInputOptions shape, TextInputActions padding, Function1 onClick, boolean enabled, String label, Function0 onDismiss, int flags, int count) {
        this.modifier = modifier;
        this.title = title;
        this.colors = colors;
        this.style = style;
        this.font = font;
        this.shape = shape;
        this.padding = padding;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        ((Integer) changed).intValue();
        // The changed value given to invoke is ignored. The stored flags are passed on with bit 0
        // set.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        ReferralMode referralMode = this.colors;
        ReferralTextFieldColors referralTextFieldColors = this.style;
        DialogDefaults dialogDefaults = this.font;
        TextInputOptions textInputOptions = this.shape;
        TextInputActions textInputActions = this.padding;
        Function1 onClick = this.onClick;
        boolean enabled = this.enabled;
        String label = this.label;
        Function0 onDismiss = this.onDismiss;
        // count goes last, after the composer and the updated flags.
        int count = this.count;
        Composer currentComposer = (Composer) composer;
        AppHelpers.SendButtonField(modifier, title, referralMode, referralTextFieldColors, dialogDefaults, textInputOptions, textInputActions, onClick, enabled, label, onDismiss, currentComposer, i, count);
        return UnitObject.INSTANCE;
    }
}
