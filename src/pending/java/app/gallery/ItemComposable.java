/*
 * Renders one row of a lazy list of String keys. For the row index it takes the key, remembers a
 * state that starts as null, and launches an effect keyed on that key, using a LoadBitmapIntoState
 * built from the key and the state. Once the state holds a ScrollWrapper, that value and the
 * LazyListState go to the content callback. Until then the row emits nothing. The two kinds run
 * the same steps and differ only in group keys and in the kind passed to LoadBitmapIntoState.
 */
package app.gallery;

import app.coroutines2.UnitObject;

import e1.ComposerDefaults;
import e1.EmptyComposerKey;
import e1.MutableState;
import e1.Composer;
import e1.ComposerImpl;
import e1.ComposeUtils;

import java.util.List;

import app.lazy.ItemScope;
import app.lazy.LazyListState;

import m1.Callback2;

import z1.ScrollWrapper;

import pi.ComposableLambda4;
import pi.Function2;

public final class ItemComposable implements ComposableLambda4 {
    public final int kind;
    /**
     * The item keys. An index outside this list fails at the get call.
     */
    public final List invoke;
    public final Callback2 content;
    /**
     * Passed as the first argument to content for every row.
     */
    public final LazyListState style;

    public ItemComposable(List list, Callback2 callback2, LazyListState lazyListState, int i2) {
        this.kind = i2;
        this.invoke = list;
        this.content = callback2;
        this.style = lazyListState;
    }

    @Override // pi.ComposableLambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        int flags2;
        int i2 = this.kind;
        if (i2 == 0) {
            ItemScope itemScope = (ItemScope) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            // If the caller left bits 1 to 2 clear, itemScope is compared here: 4 is recorded when
            // it changed and 2 when it did not. Bits 4 to 5 get 32 or 16 from the index comparison
            // the same way.
            if ((changedFlags & 6) == 0) {
                flags = changedFlags | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
            } else {
                flags = changedFlags;
            }
            if ((changedFlags & 48) == 0) {
                flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Mask 147 keeps bits 0, 1, 4 and 7. For flags 2 | 16 | 128, meaning both inputs
            // unchanged, the masked value is 146 and the second argument is false. A changed
            // itemScope or index records 4 or 32 instead of 2 or 16, which makes the masked value
            // differ from 146.
            if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
                String str = (String) this.invoke.get(index);
                // The outer replace group opened here is closed by the last endGroup of this
                // branch. Each remember step has its own inner group.
                composerImpl.startReplaceGroup(1546423633);
                composerImpl.startReplaceGroup(881169011);
                // The null-initialised state is created once per row slot and then reused on later
                // passes.
                Object remembered = composerImpl.rememberedValue();
                EmptyComposerKey empty = ComposerDefaults.empty;
                if (remembered == empty) {
                    remembered = ComposeUtils.mutableStateOf(null);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                composerImpl.endGroup(false);
                composerImpl.startReplaceGroup(881171896);
                // The effect function is rebuilt whenever the key changes. A row that now shows a
                // different key therefore gets a new LoadBitmapIntoState bound to that key and the
                // same state.
                boolean keyChanged = composerImpl.changed(str);
                Object remembered2 = composerImpl.rememberedValue();
                if (keyChanged || remembered2 == empty) {
                    remembered2 = new LoadBitmapIntoState(str, mutableState, null, 0);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function2 function2 = (Function2) remembered2;
                composerImpl.endGroup(false);
                // str is passed as the effect's key.
                ComposeUtils.launchedEffect(composerImpl, str, function2);
                ScrollWrapper scrollWrapper = (ScrollWrapper) mutableState.getValue();
                composerImpl.startReplaceGroup(881176562);
                // content runs only once the state is non-null, so an empty state leaves the row
                // blank.
                if (scrollWrapper != null) {
                    this.content.invoke(this.style, scrollWrapper, composerImpl, 0);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitObject.INSTANCE;
        }
        // Any kind other than 0 repeats the steps above with different group keys and
        // LoadBitmapIntoState kind 1.
        ItemScope itemScope2 = (ItemScope) obj;
        int index2 = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int changedFlags2 = ((Number) obj4).intValue();
        if ((changedFlags2 & 6) == 0) {
            flags2 = changedFlags2 | (((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2);
        } else {
            flags2 = changedFlags2;
        }
        if ((changedFlags2 & 48) == 0) {
            flags2 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
            String str2 = (String) this.invoke.get(index2);
            composerImpl2.startReplaceGroup(1547021809);
            composerImpl2.startReplaceGroup(881188307);
            Object remembered3 = composerImpl2.rememberedValue();
            EmptyComposerKey empty2 = ComposerDefaults.empty;
            if (remembered3 == empty2) {
                remembered3 = ComposeUtils.mutableStateOf(null);
                composerImpl2.updateRememberedValue(remembered3);
            }
            MutableState mutableState2 = (MutableState) remembered3;
            composerImpl2.endGroup(false);
            composerImpl2.startReplaceGroup(881191192);
            boolean keyChanged2 = composerImpl2.changed(str2);
            Object remembered4 = composerImpl2.rememberedValue();
            if (keyChanged2 || remembered4 == empty2) {
                remembered4 = new LoadBitmapIntoState(str2, mutableState2, null, 1);
                composerImpl2.updateRememberedValue(remembered4);
            }
            Function2 function22 = (Function2) remembered4;
            composerImpl2.endGroup(false);
            ComposeUtils.launchedEffect(composerImpl2, str2, function22);
            ScrollWrapper scrollWrapper2 = (ScrollWrapper) mutableState2.getValue();
            composerImpl2.startReplaceGroup(881195858);
            if (scrollWrapper2 != null) {
                this.content.invoke(this.style, scrollWrapper2, composerImpl2, 0);
            }
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
