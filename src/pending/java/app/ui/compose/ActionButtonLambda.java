/*
 * Captures every argument of one ScreenHelpersKt.DialogButtons call and replays it when invoked
 * with a composer. invoke ignores its second argument and passes the stored values, the composer
 * and two flag words in the order DialogButtons takes them. It returns the shared unit instance to
 * meet the Function2 contract.
 */
package app.ui.compose;

import app.coroutines2.UnitObject;

import functions.Function0;
import functions.Function2;

import layout.DialogScope;

import modifier.Modifier2;

import runtime.ComposeUtils;
import runtime.Composer;

import app.core.ScreenHelpersKt;

public final class ActionButtonLambda implements Function2 {
    public final DialogScope theme;
    public final Modifier2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    public final String text;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    /**
     * Sent as the updated changed word, while changedFlags is sent unchanged as the last argument.
     */
    public final int flags;
    public final int changedFlags;

    public ActionButtonLambda(DialogScope theme, Modifier2 modifier, long containerColor, long contentColor, String title, String text, boolean isEnabled, boolean isVisible, Function0 leadingIcon, Function0 trailingIcon, int flags, int changedFlags) {
        this.theme = theme;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.text = text;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DialogScope dialogScope = this.theme;
        Modifier2 buttonModifier = this.modifier;
        long container = this.containerColor;
        long contentTint = this.contentColor;
        String titleText = this.title;
        String bodyText = this.text;
        boolean enabledValue = this.isEnabled;
        boolean visibleValue = this.isVisible;
        // Bit 0 is ORed into the stored flags before ComposeUtils.updateChangedFlags, so the value
        // sent has that bit set whatever the caller stored; the second flag word goes through
        // unmodified.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        int defaultFlags = this.changedFlags;
        Function0 leading = this.leadingIcon;
        Function0 trailing = this.trailingIcon;
        // The argument order must match DialogButtons exactly: the two color longs come before the
        // two strings, and the composer precedes the two flag words.
        ScreenHelpersKt.DialogButtons(dialogScope, buttonModifier, container, contentTint, titleText, bodyText, enabledValue, visibleValue, leading, trailing, composer, updatedFlags, defaultFlags);
        return UnitObject.INSTANCE;
    }
}
