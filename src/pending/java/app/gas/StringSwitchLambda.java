/*
 * Two-argument callback holding only a String; kind chooses which of seven text composables
 * receives it. Each branch casts the first argument to the composer, checks that the second is an
 * Integer, and passes the text, the composer and a flag from u_2.J. Every branch returns the
 * shared i0_2.a value.
 */
package app.gas;

import app.util6.AppHelpers;
import app.coroutines2.i0_2;
import e1.u_2;
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreens;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.legendary.RequirementsComposables;

public final class StringSwitchLambda implements pi.e_2 {
    public final int kind;
    public final String text;

    /**
     * Fixes kind 2, which is the ScreenTitle branch; the int argument is not stored. Reading the
     * static RequirementsComposables.content, both here and in case 2, makes the JVM initialize
     * that class if it has not been initialized yet.
     */
    public StringSwitchLambda(String str, int i) {
        this.kind = 2;
        // The value is read but not used.
        m1.e_2 content = RequirementsComposables.content;
        this.text = str;
    }

    /**
     * General form: the middle int is ignored and the last one becomes kind.
     */
    public StringSwitchLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Read once so that every case can return it directly instead of breaking out of the
        // switch.
        i0_2 unit = i0_2.a;
        String text = this.text;
        switch (kind) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    BalanceComposables.HtmlText(text, composer, u_2.J(1));
                    return unit;
                }
            case 1:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    AppHelpers.ErrorCard(text, composer, u_2.J(1));
                    return unit;
                }
            case 2:
                {
                    m1.e_2 content = RequirementsComposables.content;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // ScreenTitle alone gets 49 as the flag instead of 1.
                    AppHelpers.ScreenTitle(text, composer, u_2.J(49));
                    return unit;
                }
            case 3:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    AppHelpers.ErrorMessageText(text, composer, u_2.J(1));
                    return unit;
                }
            case 4:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    NotificationsScreens.NotificationsTitle(text, composer, u_2.J(1));
                    return unit;
                }
            case 5:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    ShareTasksScreenKt.ShareCheckBanner(text, composer, u_2.J(1));
                    return unit;
                }
            // Covers kind 6 and every value outside 0 to 5, including negatives.
            default:
                {
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    ShareTasksScreenKt.ShareRewardRow(text, composer, u_2.J(1));
                    return unit;
                }
        }
    }
}
