/*
 * Composable callback that draws a labelled control wired to callback: the constructor used fixes
 * the kind, and invoke renders a StorageChip for kind 0 or a TreeNavigator.actionItem otherwise,
 * always returning Unit.
 */
package app.storage.ui2;

import navigation.TreeNavigator;

import app.coroutines2.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposeUtils;

public final class StorageScreenAction implements Function2 {
    public final Function0 callback;
    public final int kind;
    public final String label;

    /**
     * Putting the label first selects kind 0.
     */
    public StorageScreenAction(String label, Function0 callback, int variant) {
        this.kind = 0;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Each branch passes its own fixed change flags: 55 for the chip and 1 for the
                // action item.
                StorageUiKt.StorageChip(ComposeUtils.changedFlags(55), composer, this.label, callback);
                break;
            default:
                TreeNavigator.actionItem(ComposeUtils.changedFlags(1), composer, this.label, callback);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Putting the callback first selects kind 1.
     */
    public StorageScreenAction(Function0 callback, String label, int variant) {
        this.kind = 1;
        this.callback = callback;
        this.label = label;
    }
}
