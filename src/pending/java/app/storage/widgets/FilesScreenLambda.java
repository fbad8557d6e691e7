/*
 * Captured call to AppUtilsKt.OutlinedInputField, holding seventeen stored arguments plus three
 * flag words. invoke replays the field on the composer it is given. The first changed mask gets
 * its lowest bit set before updateChangedFlags, the second mask is updated as stored, and the
 * default-flags word is passed through untouched. The incoming Integer is read and discarded, so
 * every flag sent on comes from the values captured at construction.
 */
package app.storage.widgets;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.dispatch4.TextFieldColors;
import app.dispatch4.TextFieldStyle;
import app.flow.TextFieldShape;
import app.shared3.AppUtilsKt;
import app.ui.dialog.DialogDefaults;
import app.ui.modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilesScreenLambda implements Function2 {

    public final DialogDefaults modifier;
    public final Function1 onClick;
    public final Modifier2 scrollState;
    public final String path;
    public final Function2 content;
    public final String name;
    public final String label;
    public final String hint;
    public final TextFieldStyle theme;
    public final TextFieldColors colors;
    public final Function2 footer;
    public final boolean enabled;
    public final int maxLines;
    public final int flags;
    public final boolean visible;
    public final TextFieldShape shape;
    public final boolean selected;
    public final int changed;
    public final int changedFlags;
    /**
     * Passed to OutlinedInputField as its last argument without any update.
     */
    public final int defaultFlags;

    public FilesScreenLambda(
            DialogDefaults modifier, Function1 onClick, Modifier2 scrollState,
            String path, Function2 content, String name, String label,
            String hint, TextFieldStyle theme, TextFieldColors colors,
            Function2 footer, boolean enabled, int maxLines, int flags,
            boolean visible, TextFieldShape shape, boolean selected,
            int changed, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.scrollState = scrollState;
        this.path = path;
        this.content = content;
        this.name = name;
        this.label = label;
        this.hint = hint;
        this.theme = theme;
        this.colors = colors;
        this.footer = footer;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.flags = flags;
        this.visible = visible;
        this.shape = shape;
        this.selected = selected;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // A stored 0x10 becomes 0x11 before the update. changedFlags below receives no such bit.
        int changed2 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changedFlags;
        changedFlags = ComposeUtils.updateChangedFlags(this.changedFlags);
        // Arguments go by position, so this order must match the OutlinedInputField parameters
        // exactly. Swapping two of the boolean fields would compile but mix them up.
        AppUtilsKt.OutlinedInputField(this.modifier, this.onClick, this.scrollState,
                this.path, this.content, this.name, this.label, this.hint, this.theme, this.colors,
                this.footer, this.enabled, this.maxLines, this.flags, this.visible, this.shape, this.selected, composer2, changed2, changedFlags,
                this.defaultFlags);
        return UnitObject.INSTANCE;
    }
}
