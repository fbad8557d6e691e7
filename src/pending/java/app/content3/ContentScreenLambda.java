package app.content3;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import app.ui.indication.PointerSource;
import modifiers.Modifier;
import pro.obnedor.core.domain.model.ContentActionState;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import runtime.ComposeUtils;
import runtime.Composer;
import theme.ContentColorScheme;
import app.coroutines2.UnitObject;

/**
 * Captures every argument of contentPanel and replays them with the composer given to invoke.
 */
public final class ContentScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ContentUiState content;
    public final ContentActionState actionState;
    public final long color;
    public final boolean enabled;
    public final ContentColorScheme colorScheme;
    public final PointerSource transition;
    public final Function0 onAction;
    public final Function0 onShare;
    public final Function1 onClick;
    public final Function3 onOpen;
    public final int changed;
    public final int changed2;
    public final int flags;

    /**
     * The two changed words are kept apart from flags. Their order here matches the order in which
     * invoke passes them back.
     */
    public ContentScreenLambda(Modifier modifier, ContentUiState contentUiState, ContentActionState contentActionState, long color, boolean enabled, ContentColorScheme contentColorScheme, PointerSource pointerSource, Function0 onAction, Function0 onShare, Function1 onClick, Function3 onOpen, int changed, int changed2, int flags) {
        this.modifier = modifier;
        this.content = contentUiState;
        this.actionState = contentActionState;
        this.color = color;
        this.enabled = enabled;
        this.colorScheme = contentColorScheme;
        this.transition = pointerSource;
        this.onAction = onAction;
        this.onShare = onShare;
        this.onClick = onClick;
        this.onOpen = onOpen;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        ((Integer) changedValue).intValue();
        // Only the first changed word gets bit 0 forced before updateChangedFlags.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The second word passes through updateChangedFlags without a forced bit.
        int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed2);
        Modifier modifier = this.modifier;
        ContentUiState content = this.content;
        ContentActionState actionState = this.actionState;
        long color = this.color;
        boolean enabled = this.enabled;
        ContentColorScheme colorScheme = this.colorScheme;
        PointerSource transition = this.transition;
        Function0 onAction = this.onAction;
        Function0 onShare = this.onShare;
        Function1 onClick = this.onClick;
        Function3 onOpen = this.onOpen;
        Composer composer = (Composer) value;
        int flags = this.flags;
        // The positional order must match contentPanel, ending with composer, changedFlags,
        // changedFlags2 and flags.
        ContentScreenKt.contentPanel(modifier, content, actionState, color, enabled, colorScheme, transition, onAction, onShare, onClick, onOpen, composer, changedFlags, changedFlags2, flags);
        return UnitObject.INSTANCE;
    }
}
