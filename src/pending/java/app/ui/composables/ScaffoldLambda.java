/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * composer. The ItemData constructor sets mLevel 1, which invoke sends to itemCard, and the
 * Function3 constructor sets mLevel 0, which goes to clickableContent. The shared value field
 * carries either the item or the content and is cast back according to mLevel.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.ScreenHelpersKt;
import items.ItemCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import model.ItemData;

public final class ScaffoldLambda implements Function2 {
    /**
     * Only 0 selects clickableContent; every other value takes the default branch and treats value
     * as ItemData.
     */
    public final int mLevel;
    public final Modifier modifier;
    public final Object value;
    public final Function0 onClick;
    public final boolean selected;
    public final int number2;
    public final int number8;

    public ScaffoldLambda(Modifier modifier, ItemData item, Function0 onClick, boolean selected, int number2, int number8) {
        this.mLevel = 1;
        this.modifier = modifier;
        this.value = item;
        this.onClick = onClick;
        this.selected = selected;
        this.number2 = number2;
        this.number8 = number8;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mLevel) {
            case 0:
                {
                    Function3 content = (Function3) this.value;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // number2 | 1 sets the low bit, so number2 4 yields updateChangedFlags(5);
                    // number8 is passed through as the last argument.
                    int changed = e1.u_2.updateChangedFlags(this.number2 | 1);
                    ScreenHelpersKt.clickableContent(this.modifier, this.selected, this.onClick, content, composer, changed, this.number8);
                    break;
                }
            default:
                {
                    ItemData item = (ItemData) this.value;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(this.number2 | 1);
                    // itemCard takes onClick before selected, the reverse of clickableContent.
                    ItemCardKt.itemCard(this.modifier, item, this.onClick, this.selected, composer, changed, this.number8);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ScaffoldLambda(Modifier modifier, boolean selected, Function0 onClick, Function3 content, int number2, int number8) {
        this.mLevel = 0;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.value = content;
        this.number2 = number2;
        this.number8 = number8;
    }
}
