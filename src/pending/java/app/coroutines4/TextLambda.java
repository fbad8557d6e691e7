/*
 * Keeps a modifier, a text, a duration and two offsets, and on invoke passes them to
 * ShareHelper.scanRewardImage with the Composer and u_2.J(1), returning Unit.INSTANCE.
 */
package app.coroutines4;

import app.share.ShareHelper;

import app.coroutines2.Unit;

import e1.Composer;
import e1.u_2;

import pi.Function2;

import s1.p_2;

public final class TextLambda implements Function2 {
    public final p_2 modifier;
    public final String text;
    public final long durationMillis;
    public final float offsetX;
    public final float offsetY;

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // flagsValue must be an Integer, or the unboxing cast throws before scanRewardImage runs.
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // The flag comes from the constant 1 on every call, whatever was passed to the
        // constructor.
        int flags = u_2.J(1);
        ShareHelper.scanRewardImage(
                this.modifier,
                this.text,
                this.durationMillis,
                this.offsetX,
                this.offsetY,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }

    public TextLambda(
            p_2 modifier,
            String text,
            long durationMillis,
            float offsetX,
            float offsetY,
            int i) {
        this.modifier = modifier;
        this.text = text;
        this.durationMillis = durationMillis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
