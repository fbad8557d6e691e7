/*
 * Captured call to AppUtilsKt.TitledSection. The constructor stores a title and five callbacks,
 * and invoke replays TitledSection with them on the composer it receives. The incoming Integer is
 * unboxed and discarded, and the flags passed on come from updateChangedFlags(1).
 */
package app.download.screen;

import app.compose.Composer;
import app.compose.ComposeUtils;
import app.coroutines2.UnitObject;
import app.util3.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileItemComposable implements Function2 {

    public final String title;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSelect;
    public final Function0 onMore;
    public final Function0 onDismiss;

	public FileItemComposable(
            String title, Function0 onClick, Function0 onLongClick,
            Function0 onSelect, Function0 onMore, Function0 onDismiss,
            int unused) {
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onDismiss = onDismiss;
    }

	@Override
    public Object invoke(Object composer, Object changed) {
        // The cast requires the caller to pass the app's Composer type. Any other object throws
        // ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        int changed2 = ComposeUtils.updateChangedFlags(1);
        AppUtilsKt.TitledSection(this.title, this.onClick, this.onLongClick, this.onSelect, this.onMore, this.onDismiss, composer2, changed2);
        return UnitObject.INSTANCE;
    }
}
