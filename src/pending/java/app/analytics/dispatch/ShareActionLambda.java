/*
 * Wraps a label and two actions in a composable lambda. Kind 0 draws ActionButtons.ButtonPair, and
 * any other kind draws the share dialog button, in both cases with the same label and callbacks.
 */
package app.analytics.dispatch;

import app.coroutines2.UnitObject;

import db.ActionButtons;

import functions.Function0;
import functions.Function2;

import lambdas.Callback2;

import pro.obnedor.checker_node.ui.tasks.elements.share.ShareComposables;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreenKt;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ShareActionLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ShareActionLambda(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        if (i2 == 1) {
            // For kind 1, reading this static field makes the JVM initialize ShareComposables
            // during construction if that has not happened yet.
            Callback2 callback2 = ShareComposables.content;
        }
        this.label = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        Function0 function0 = this.secondaryAction;
        Function0 function02 = this.primaryAction;
        String str = this.label;
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The label, the primary action and the secondary action are forwarded in that
                // order, with a fixed value from ComposeUtils.changedFlags.
                ActionButtons.ButtonPair(str, function02, function0, composer, ComposeUtils.changedFlags(385));
                return unitObject;
            default:
                Callback2 callback2 = ShareComposables.content;
                ((Integer) obj2).getClass();
                ShareTasksScreenKt.ShareDialogButton(str, function02, function0, composer, ComposeUtils.changedFlags(3121));
                return unitObject;
        }
    }
}
