/*
 * Callback that forwards one stored int and a changed value from u_2.J(1) to one of five targets
 * chosen by kind. The composer argument is cast once, before the branch. The second argument is
 * only checked to be an Integer and is never read.
 */
package app.actions2;

import app.util7.ComposeUtilsKt;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import app.util.AppHelpers;

import app.content4.OnboardingScreens;

import app.content3.ContentThumbnails;

public final class IntActionLambda implements pi.e_2 {
    public final int kind;
    public final int value;

    /**
     * Argument order is value, an int that is not stored, then kind; swapping the first and last
     * arguments silently selects a different target.
     */
    public IntActionLambda(int value, int unused, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = kind;
        o_2 composer = (o_2) composerValue;
        ((Integer) changedValue).getClass();
        if (i == 0) {
            int changed = u_2.J(1);
            AppHelpers.StepsPreview(value, changed, composer);
        } else if (i == 1) {
            int changed = u_2.J(1);
            ComposeUtilsKt.KeyCountBadge(value, changed, composer);
        } else if (i == 2) {
            int changed = u_2.J(1);
            y8.p_2.n(value, changed, composer);
        } else if (i == 3) {
            int changed = u_2.J(1);
            ContentThumbnails.drawIcon(value, changed, composer);
        } else {
            int changed = u_2.J(1);
            OnboardingScreens.PromoCarousel(value, changed, composer);
        }
        return i0_2.a;
    }
}
