/*
 * Replays one of three composable calls, chosen by caseIndex, which each constructor sets: 0 calls
 * ScreenHelpersKt.DialogText, 1 calls c3_2.l, and 2 calls AppUtils.ContentDetails. The data and
 * text fields are typed Object because each constructor stores different types in them, and invoke
 * casts them back per case. The second invoke argument is ignored in every case.
 */
package app.ui.compose;

import app.coroutines2.UnitObject;

import com.google.android.gms.internal.measurement.c3_2;

import app.helpers.AppUtils;

import functions.Function2;

import layout.DialogScope;

import modifier.Modifier2;

import pro.obnedor.core.domain.model.ContentActionState;
import pro.obnedor.core_compose.elements.content.ContentUiState;

import runtime.ComposeUtils;
import runtime.Composer;

import app.core.ScreenHelpersKt;

import text.TextStyleParams;

public final class ContentStateLambda implements Function2 {
    public final int caseIndex;
    public final Object data;
    public final Modifier2 modifier;
    public final Object text;
    public final long color;
    public final int flags;

    public ContentStateLambda(DialogScope data, Modifier2 modifier, String text, long color, int flags) {
        this.caseIndex = 0;
        this.data = data;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.flags = flags;
    }

    public ContentStateLambda(String text, TextStyleParams data, long color, Modifier2 modifier, int changed, int flags) {
        this.caseIndex = 1;
        this.text = text;
        this.data = data;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ContentStateLambda(Modifier2 modifier, ContentUiState data, ContentActionState text, long color, int flags) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.data = data;
        this.text = text;
        this.color = color;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // caseIndex is fixed by the constructor, so each branch's casts match the types that
        // constructor stored.
        int i = this.caseIndex;
        switch (i) {
            case 0:
                ScreenHelpersKt.DialogText((DialogScope) this.data, this.modifier, (String) this.text, this.color, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitObject.INSTANCE;
            case 1:
                // Here the stored flags are passed as the last argument as they are, and the
                // changed word is computed from a constant rather than from the stored flags.
                c3_2.l((String) this.text, (TextStyleParams) this.data, this.color, this.modifier, composer, ComposeUtils.updateChangedFlags(24967), this.flags);
                return UnitObject.INSTANCE;
            default:
                // Reached only through the constructor that sets caseIndex to 2.
                AppUtils.ContentDetails(this.modifier, (ContentUiState) this.data, (ContentActionState) this.text, this.color, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitObject.INSTANCE;
        }
    }
}
