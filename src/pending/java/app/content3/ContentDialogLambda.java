package app.content3;

import android.support.v4.media.session.ToggleRow;
import functions.Function1;
import functions.Function2;
import modifiers.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;
import titles.TitleText;
import app.coroutines2.UnitObject;

/**
 * Serves two renderers. Kind 0 holds a String in value for TitleText, and kind 1 holds a Function1
 * for ToggleRow. Only the chosen constructor sets kind.
 */
public final class ContentDialogLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object value;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ContentDialogLambda(Modifier modifier, String title, boolean enabled, int changed, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = title;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unitObject) {
        switch (this.kind) {
            case 0: {
                // This cast holds only because the kind 0 constructor stores a String.
                String str = (String) this.value;
                ((Integer) unitObject).intValue();

                // Both branches set bit 0 of changed and pass flags through unchanged.
                int i = ComposeUtils.updateChangedFlags(this.changed | 1);

                int i2 = this.flags;

                Modifier modifier = this.modifier;

                TitleText.Content(modifier, str, this.enabled, (Composer) composer, i, i2);
                break;
            }

            default: {
                // This cast holds only because the kind 1 constructor stores a Function1.
                Function1 toggleRow = (Function1) this.value;
                ((Integer) unitObject).intValue();

                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);

                Modifier modifier = this.modifier;

                boolean enabled = this.enabled;

                int flags = this.flags;

                // ToggleRow takes enabled before the callback, unlike TitleText's order.
                ToggleRow.Content(modifier, enabled, toggleRow, (Composer) composer, changedFlags, flags);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    public ContentDialogLambda(Modifier modifier, boolean enabled, Function1 toggleRow, int changed, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = toggleRow;
        this.changed = changed;
        this.flags = flags;
    }
}
