/*
 * Packs seven different target calls into one two-argument callback and picks among them by an
 * integer kind fixed at construction. Each constructor stores the kind, two object slots and a
 * boolean. invoke casts its first argument to the composer type and checks that the second is an
 * Integer. It then forwards the slots, the flag and a changed value from u_2.J to the selected
 * target. The objects in the slots must match the casts for their kind, or invoke throws
 * ClassCastException.
 */
package app.actions2;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import app.util.AppHelpers;

import navigation.TreeNavigator;

import app.content4.OnboardingScreens;
import app.content4.Tariff;

import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.elements.share.WifiUtils;
import pro.obnedor.feature.profile.ui.screens.language.LanguageOption;

import app.rewards2.Platform;

import selection.SelectableRows;

import sheets.ContentSelectionSheet;

public final class DispatchLambda implements pi.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * General constructor: the caller chooses kind and must supply first and second objects whose
     * types match that kind's casts in invoke; the leading int is not stored.
     */
    public DispatchLambda(int unused, int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 4, so invoke passes language and block on to AppHelpers.LanguageItem.
     */
    public DispatchLambda(LanguageOption language, pi.a_2 block, boolean arg, int unused) {
        this.kind = 4;
        this.first = language;
        this.second = block;
        this.flag = arg;
    }

    /**
     * Fixes kind 1; the text goes in first and the step in second, which is the order the kind 1
     * branch casts them.
     */
    public DispatchLambda(boolean arg, Step step, String text, int unused) {
        this.kind = 1;
        this.flag = arg;
        this.second = step;
        this.first = text;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        if (kind == 0) {
            String text = (String) this.first;
            m1.e_2 content = (m1.e_2) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            // Kind 0 and the fallback branch pass 439 to u_2.J, while every other branch passes 1.
            int changed = u_2.J(439);
            TreeNavigator.showCard(text, this.flag, content, composer, changed);
        } else if (kind == 1) {
            Step item = (Step) this.second;
            String message = (String) this.first;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            int changed = u_2.J(385);
            AppHelpers.StepItem(this.flag, item, message, composer, changed);
        } else if (kind == 2) {
            s1.p_2 modifier = (s1.p_2) this.first;
            Platform platform = (Platform) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            int changed = u_2.J(1);
            ContentSelectionSheet.PlatformItem(modifier, this.flag, platform, composer, changed);
        } else if (kind == 3) {
            WifiUtils wifiUtils = (WifiUtils) this.first;
            pi.a_2 function0 = (pi.a_2) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            int changed = u_2.J(1);
            ShareTasksScreenKt.ShareClaimStatus(wifiUtils, this.flag, function0, composer, changed);
        } else if (kind == 4) {
            LanguageOption language = (LanguageOption) this.first;
            pi.a_2 onClick = (pi.a_2) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            int changed = u_2.J(1);
            AppHelpers.LanguageItem(language, onClick, this.flag, composer, changed);
        } else if (kind == 5) {
            Tariff tariff = (Tariff) this.first;
            pi.a_2 function02 = (pi.a_2) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            int changed = u_2.J(1);
            OnboardingScreens.TariffCard(tariff, this.flag, function02, composer, changed);
        } else {
            s1.p_2 modifier = (s1.p_2) this.first;
            pi.a_2 onClick = (pi.a_2) this.second;
            o_2 composer = (o_2) composerValue;
            ((Integer) changedValue).getClass();
            // SelectableRow takes the changed value first and the flag last, unlike the other
            // targets.
            SelectableRows.SelectableRow(u_2.J(439), composer, onClick, modifier, this.flag);
        }
        return i0_2.a;
    }
}
