/*
 * Captures ten values and, when invoked with a Composer and an Integer, forwards them unchanged to
 * ShareHelper.shareRewardSection. The Composer and u_2.J(1) are added as the last two arguments,
 * and Unit.INSTANCE is returned.
 */
package app.coroutines4;

import android.content.Context;
import android.view.View;

import app.share.ShareHelper;

import app.coroutines2.Unit;

import e1.Composer;
import e1.u_2;

import pi.Function1;
import pi.Function2;

import s1.p_2;

public final class ContentLambda2 implements Function2 {
    public final p_2 modifier;
    public final long seed;
    public final float ratio;
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final Context context;
    public final View anchorView;
    public final View contentView;
    public final String label;

    /**
     * Only the ten forwarded values are stored; invoke derives its flag from the constant 1
     * instead of from a constructor argument.
     */
    public ContentLambda2(p_2 modifier,
                          long seed,
                          float ratio,
                          String title,
                          String subtitle,
                          Function1 onSelect,
                          Context context,
                          View anchorView,
                          View contentView,
                          String label,
                          int flags) {
        this.modifier = modifier;
        this.seed = seed;
        this.ratio = ratio;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.context = context;
        this.anchorView = anchorView;
        this.contentView = contentView;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The second argument must be an Integer; it is unboxed only to enforce that, and its
        // value does not reach the call.
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        int flags = u_2.J(1);

        // Arguments go out in field declaration order, so reordering the fields or constructor
        // parameters must keep this call in step.
        ShareHelper.shareRewardSection(this.modifier,
                this.seed,
                this.ratio,
                this.title,
                this.subtitle,
                this.onSelect,
                this.context,
                this.anchorView,
                this.contentView,
                this.label,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
