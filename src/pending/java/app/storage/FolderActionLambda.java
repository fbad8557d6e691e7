/*
 * Adapts one of two folder item composables to a two-argument callback. Mode 0 calls FolderItem
 * and every other mode calls FolderItemCompact, each with the captured item and click callback.
 */
package app.storage;

import app.beta.BetaShopItem;
import app.ui.StorageItemsKt;

import app.coroutines2.Unit;

import e1.Composer;
import e1.u_2;

import pi.Function0;
import pi.Function2;

public final /* synthetic */ class FolderActionLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ BetaShopItem $state;
    public final /* synthetic */ Function0 $onClick;

    /**
     * The mode comes from the fourth argument; the third int is not stored.
     */
    public /* synthetic */ FolderActionLambda(BetaShopItem state, Function0 onClick, int unused, int mode) {
        this.mode = mode;
        this.$state = state;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (this.mode) {
            case 0:
                // The changed argument is ignored; both branches pass u_2.J(9) as the flags value.
                StorageItemsKt.FolderItem(this.$state, this.$onClick, composer, u_2.J(9));
                break;
            default:
                StorageItemsKt.FolderItemCompact(this.$state, this.$onClick, composer, u_2.J(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
