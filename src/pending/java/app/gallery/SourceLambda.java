/*
 * Captures six values and, when invoked with a composer, forwards them unchanged with
 * updateChangedFlags(9) to c3_2.u. The incoming flags only pass through a Number cast.
 */
package app.gallery;

import app.coroutines2.UnitObject;

import com.google.android.gms.internal.measurement.c3_2;

import e1.Composer;
import e1.ComposeUtils;

import e2.ImageSource;

import r2.ImageShape;

import s1.Alignment;
import s1.Modifier2;

import z1.ImageScaling;

import pi.Function2;

public final class SourceLambda implements Function2 {
    public final ImageSource source;
    public final Modifier2 modifier;
    public final long color;
    public final Alignment alignment;
    public final ImageScaling contentScale;
    public final ImageShape shape;

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        c3_2.u(this.source, this.modifier, this.color, this.alignment, this.contentScale, this.shape, composer, ComposeUtils.updateChangedFlags(9));
        return UnitObject.INSTANCE;
    }

    /**
     * The fields keep parameter order, which is also the order invoke passes them on.
     */
    public SourceLambda(ImageSource imageSource, Modifier2 modifier2, long color, Alignment alignment, ImageScaling contentScale, ImageShape shape, int i2) {
        this.source = imageSource;
        this.modifier = modifier2;
        this.color = color;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.shape = shape;
    }
}
