/*
 * Captures the arguments of AppHelpers.ImageCard so the call can run later as a function of
 * composer and flags. invoke ignores the flags it receives and always forwards
 * updateChangedFlags(12583297).
 */
package app.gallery;

import app.util.AppHelpers;

import app.coroutines2.UnitObject;

import e0.LayoutOptions;

import e1.Composer;
import e1.ComposeUtils;

import java.io.FileInputStream;

import s1.Modifier2;

import pi.Function2;
import pi.Function3;

public final class ScreenWrapperLambda implements Function2 {
    public final FileInputStream file;
    public final Function2 content;
    public final long endTime;
    public final Function3 overlay;
    public final Orientation orientation;
    public final LayoutOptions state;
    public final Modifier2 modifier;
    public final long startTime;

    /**
     * The fields are declared in a different order from the parameters. invoke follows parameter
     * order, passing startTime before endTime.
     */
    public ScreenWrapperLambda(FileInputStream fileInputStream, Modifier2 modifier, long startTime, long endTime, Orientation orientation, LayoutOptions layoutOptions, Function2 function2, Function3 function3, int i2) {
        this.file = fileInputStream;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.orientation = orientation;
        this.state = layoutOptions;
        this.content = function2;
        this.overlay = function3;
    }

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppHelpers.ImageCard(this.file, this.modifier, this.startTime, this.endTime, this.orientation, this.state, this.content, this.overlay, composer, ComposeUtils.updateChangedFlags(12583297));
        return UnitObject.INSTANCE;
    }
}
