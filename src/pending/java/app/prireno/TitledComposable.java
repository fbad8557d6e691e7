/*
 * Deferred composable call with three shapes, one per constructor, each storing its arguments in
 * four generic Object fields and fixing mode to match. invoke casts the fields back according to
 * mode and calls StatusBanner, a_2.h or ContentSelectionSheet.content. Because each constructor
 * pairs its mode with the matching argument types, the casts in invoke line up.
 */
package app.prireno;

import banners.StatusBannerKt;

import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState;

import app.rewards2.Task;

import runtime.ComposeUtils;
import runtime.Composer;

import taskcards.ContentSelectionSheet;

import app.chars.Modifier2;

public final class TitledComposable implements Function2 {
    /**
     * Generic slots filled per mode; each constructor shows the type every slot receives.
     */
    public final Object label;
    public final Object subtitle;
    public final Object title;
    public final Object modifier;
    public final boolean enabled;
    public final int flags;
    /** Selects which composable this lambda renders. */
    public final int mode;

    /**
     * Mode 2: label holds a Function1, modifier a Function0, title a Function1 and subtitle the
     * banner text.
     */
    public TitledComposable(boolean enabled, Function1 label, Function0 modifier, Function1 title, String subtitle, int unused, int flags) {
        this.mode = 2;
        this.enabled = enabled;
        this.label = label;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    /**
     * Mode 1: title, subtitle and label hold strings and modifier holds a Modifier2.
     */
    public TitledComposable(String title, String subtitle, boolean enabled, Modifier2 modifier, String label, int unused, int flags) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.flags = flags;
    }

    /**
     * Mode 0: title holds the loaded tasks state, subtitle the Task and label the event callback.
     */
    public TitledComposable(Modifier2 modifier, PrireNoTasksLoadedState title, Task subtitle, Function1 label, boolean enabled, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.mode) {
            default: {
                Function1 onLabel = (Function1) this.label;
                Function0 onClick = (Function0) this.modifier;
                Function1 onTitle = (Function1) this.title;
                String text = (String) this.subtitle;
                // Unlike mode 0, this branch passes a fixed 1 through updateChangedFlags and hands
                // the stored flags over as a separate final argument.
                int changed = ComposeUtils.updateChangedFlags(1);
                StatusBannerKt.StatusBanner(this.enabled, onLabel, onClick, onTitle, text, composer, changed, this.flags);
                break;
            }
            case 1: {
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                Modifier2 contentModifier = (Modifier2) this.modifier;
                String labelText = (String) this.label;
                // This branch also uses a fixed value, 385, while flags travels as the last
                // argument.
                int changed = ComposeUtils.updateChangedFlags(385);
                android.support.v4.media.session.a_2.h(titleText, subtitleText, this.enabled, contentModifier, labelText, composer, changed, this.flags);
                break;
            }
            case 0: {
                Modifier2 contentModifier = (Modifier2) this.modifier;
                PrireNoTasksLoadedState state = (PrireNoTasksLoadedState) this.title;
                Task task = (Task) this.subtitle;
                Function1 onEvent = (Function1) this.label;
                // Only mode 0 merges the stored flags, setting bit 0 before conversion.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                ContentSelectionSheet.content(contentModifier, state, task, onEvent, this.enabled, composer, changed);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
