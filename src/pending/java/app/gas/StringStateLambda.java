/*
 * Two-argument callback holding a String and an s1.p_2. It casts the first argument to the
 * composer and checks that the second is an Integer. It then passes a u_2.J(1) flag, the composer,
 * the text and the state to one of four composables chosen by kind, and returns i0_2.a.
 */
package app.gas;

import app.wallet.ui.WalletScreensKt;
import app.coroutines2.i0_2;
import e1.u_2;
import navigator.TreeNavigator;

public final class StringStateLambda implements pi.e_2 {
    public final int kind;
    public final String text;
    public final s1.p_2 state;

    /**
     * Both constructors differ only in parameter order; the third int is ignored and the fourth
     * becomes kind.
     */
    public StringStateLambda(String str, s1.p_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.state = modifier2;
    }

    public StringStateLambda(s1.p_2 modifier2, String str, int i, int i2) {
        this.kind = i2;
        this.state = modifier2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).getClass();
        // Kind 3 and any value outside 0 to 2 reach the TokenLogo default.
        switch (kind) {
            case 0:
                BalanceComposables.TitleLabel(u_2.J(1), composer, text, state);
                break;
            case 1:
                BalanceComposables.IconLabel(u_2.J(1), composer, text, state);
                break;
            case 2:
                TreeNavigator.showSectionTitle(u_2.J(1), composer, text, state);
                break;
            default:
                WalletScreensKt.TokenLogo(u_2.J(1), composer, text, state);
                break;
        }
        return i0_2.a;
    }
}
