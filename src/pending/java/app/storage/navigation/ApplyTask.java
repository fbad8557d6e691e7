/*
 * Acts as a two-argument Compose callback that redraws one of four composables from a stored key
 * and label. The kind chooses which composable runs, and each call receives the current Composer
 * together with its own changed flags.
 */
package app.storage.navigation;

import navigator.TreeNavigator;

import compose.Composer;
import compose.ComposeUtils;

import functions.Function2;

import app.coroutines2.UnitObject;

import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreenKt;

public final class ApplyTask implements Function2 {
    public final String key;
    public final String label;
    public final int switching_field;

    public ApplyTask(String str, int changed, int kind, String str2) {
        this.switching_field = kind;
        this.key = str;
        this.label = str2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer changedArg;
        int kind = this.switching_field;
        Composer composer = (Composer) obj;
        changedArg = (Integer) obj2;
        // getClass throws NullPointerException when the changed argument is null, so a missing
        // value fails here before any composable runs.
        changedArg.getClass();
        // Kinds 0, 2 and the default build their flags from 1, while kind 1 builds them from 7,
        // and each passes key and label unchanged.
        switch (kind) {
            case 0:
                int flags1 = ComposeUtils.updateChangedFlags(1);
                StorageBuyScreenKt.GbPriceRow(this.key, this.label, composer, flags1);
                break;
            case 1:
                int flags2 = ComposeUtils.updateChangedFlags(7);
                TreeNavigator.showInfoSection(this.key, this.label, composer, flags2);
                break;
            case 2:
                int flags3 = ComposeUtils.updateChangedFlags(1);
                ShareTasksScreenKt.ShareTaskItem(this.key, this.label, composer, flags3);
                break;
            default:
                int flags4 = ComposeUtils.updateChangedFlags(1);
                android.support.v4.media.session.a_2.n(this.key, this.label, composer, flags4);
                break;
        }
        // Always returns the Unit singleton, whichever kind ran.
        return UnitObject.INSTANCE;
    }
}
