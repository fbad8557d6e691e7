/*
 * Captures the arguments of AppHelpers.ImageContent so the call can be made later as a function of
 * composer and flags. invoke ignores the flags it is given and passes this.flags with bit 0 set to
 * updateChangedFlags. For example, a stored 0 becomes 1 and a stored 6 becomes 7 before that call.
 */
package app.gallery;

import app.util.AppHelpers;

import app.coroutines2.UnitObject;

import e0.ContentArrangement;
import e0.ScrollPosition;

import e1.Composer;
import e1.ComposeUtils;

import java.io.FileInputStream;

import s1.Modifier2;

import m1.Callback2;

import pi.Function2;
import pi.Function3;

public final class ColumnLambda implements Function2 {
    public final FileInputStream file;
    public final Modifier2 modifier;
    /**
     * Passed unchanged as the third ImageContent argument.
     */
    public final long timeout;
    public final ScrollPosition scrollState;
    public final ContentArrangement arrangement;
    public final Callback2 content;
    public final Function3 overlay;
    public final Callback2 background;
    public final int flags;

    public ColumnLambda(FileInputStream fileInputStream, Modifier2 modifier2, long timeout, ScrollPosition scrollPosition, ContentArrangement contentArrangement, Callback2 callback2, Function3 function3, Callback2 callback22, int flags) {
        Orientation direction = Orientation.VERTICAL;
        this.file = fileInputStream;
        this.modifier = modifier2;
        this.timeout = timeout;
        this.scrollState = scrollPosition;
        this.arrangement = contentArrangement;
        this.content = callback2;
        this.overlay = function3;
        this.background = callback22;
        this.flags = flags;
    }

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        Orientation direction = Orientation.VERTICAL;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppHelpers.ImageContent(this.file, this.modifier, this.timeout, this.scrollState, this.arrangement, this.content, this.overlay, this.background, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return UnitObject.INSTANCE;
    }
}
