/*
 * Holds the arguments for one of three composable calls, header, toggleRow or storagePlanItem, and
 * replays the chosen call when invoked with a composer. Each constructor fixes mLevel and stores
 * differently typed arguments in the shared value and function fields, which invoke casts back
 * according to mLevel. The storage-plan mode treats mask1 as an ordinary argument rather than as
 * changed flags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.ComposeHelpers;
import db.HeaderKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.ChooseStoragePlanKt;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.PlanData;

public final class ScreenContentLambda implements Function2 {
    public final int mLevel;
    public final Modifier modifier;
    /**
     * Holds TopBarColors in mode 0, the onClick Function0 in mode 1 and PlanData in mode 2; in the
     * same modes, function holds the m1.e_2 content, the onChange Function1 or the onClick
     * Function0.
     */
    public final Object value;
    public final boolean enabled;
    public final boolean selected;
    public final Function function;
    public final int mask1;
    public final int mask3;

    public ScreenContentLambda(Modifier modifier, TopBarColors colors, boolean enabled, boolean selected, m1.e_2 content,
            int mask1, int mask3) {
        this.mLevel = 0;
        this.modifier = modifier;
        this.value = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.function = content;
        this.mask1 = mask1;
        this.mask3 = mask3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mLevel) {
            case 0:
                {
                    TopBarColors colors = (TopBarColors) this.value;
                    m1.e_2 content = (m1.e_2) this.function;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The header and toggle modes force the low bit of mask1, so mask1 2 gives
                    // updateChangedFlags(3), and both pass mask3 last.
                    int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
                    HeaderKt.header(this.modifier, colors, this.enabled, this.selected, content, composer, changed, this.mask3);
                    break;
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.value;
                    Function1 onChange = (Function1) this.function;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
                    // In this mode the Function0 comes from value and the Function1 from function,
                    // the reverse of the plan mode, where function holds the Function0.
                    ComposeHelpers.toggleRow(this.modifier, this.enabled, this.selected, onClick, onChange, composer, changed, this.mask3);
                    break;
                }
            default:
                {
                    PlanData plan = (PlanData) this.value;
                    Function0 onClick = (Function0) this.function;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The flags here come from the constant 1, while mask1 is handed to
                    // storagePlanItem as its third argument, after the plan.
                    int changed = e1.u_2.updateChangedFlags(1);
                    ChooseStoragePlanKt.storagePlanItem(this.modifier, plan, this.mask1, this.enabled, this.selected, onClick, composer,
                            changed, this.mask3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets mode 2, with mask1 stored for use as a plain argument rather than as flags.
     */
    public ScreenContentLambda(Modifier modifier, PlanData plan, int mask1, boolean enabled, boolean selected,
            Function0 onClick, int changed, int mask3) {
        this.mLevel = 2;
        this.modifier = modifier;
        this.value = plan;
        this.mask1 = mask1;
        this.enabled = enabled;
        this.selected = selected;
        this.function = onClick;
        this.mask3 = mask3;
    }

    public ScreenContentLambda(Modifier modifier, boolean enabled, boolean selected, Function0 onClick, Function1 onChange,
            int mask1, int mask3) {
        this.mLevel = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.value = onClick;
        this.function = onChange;
        this.mask1 = mask1;
        this.mask3 = mask3;
    }
}
