/*
 * Writes one fixed value into a captured MutableState when invoked, the value chosen by kind, and
 * always returns Unit.INSTANCE. Kinds 3, 4, 7, 9, 13, 17 and 26 write Boolean.TRUE. Kind 10 writes
 * null, and kind 24 writes AccountsState.INITIAL. Every other kind, including any value past 28,
 * writes Boolean.FALSE.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines2.Unit;

import e1.MutableState;

import pi.Function0;

import app.animation2.t0_2;

public final class SetFlagAction implements Function0 {
    public final int kind;
    /**
     * The constructor takes this state before the kind, unlike SetTrueThenInvokeAction, which
     * takes its action, then its flag, then its kind.
     */
    public final MutableState $flag;

    public SetFlagAction(MutableState flag, int kind) {
        this.kind = kind;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.$flag;
        // For example, kind 9 writes TRUE, kind 8 writes FALSE, and kind 40 falls to the default
        // and writes FALSE.
        switch (kind) {
            case 0:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 1:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 2:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 3:
                {
                    t0_2 spec = MediaFullScreenUi.animationSpec;
                    flag.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 5:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 7:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 8:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 9:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 10:
                // Unlike the other kinds, this one stores null, so readers of this state must
                // accept a missing value.
                flag.setValue(null);
                return unit;
            case 11:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 12:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 13:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 14:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 15:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 16:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 17:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 18:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 19:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 20:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 21:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 22:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 23:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // This kind stores an AccountsState rather than a Boolean, so the captured state
                // must be able to hold that type.
                flag.setValue(pro.zenronex.feature.auth.ui.accounts.AccountsState.INITIAL);
                return unit;
            case 25:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 26:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 27:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 28:
                flag.setValue(Boolean.FALSE);
                return unit;
            default:
                flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
