/*
 * Packs the arguments of one of three composable calls into a two-argument function that can be
 * replayed with a Composer: the tasks screen, profile content, or input dialog content. Each
 * constructor stores its arguments in shared Object-typed fields and fixes the variant. invoke
 * then casts them back, forwards them and returns the unit object. The field names match the
 * tasks-screen variant, so in the other variants they hold other things, such as the dialog text
 * in onBack.
 */
package pro.obnedor.checker_node.ui.tasks;

import app.coroutines2.UnitObject;

import dialogs.DialogDefaults;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import inputs.InputDialog;

import modifier.Modifier2;

import navigation.Navigator;

import pro.obnedor.feature.profile.ui.screens.profile.ProfileScreen;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileState;

import runtime.ComposeUtils;
import runtime.Composer;

import tasksui.TasksScreenContent;

import app.dispatch4.TextFieldColors;
import app.dispatch4.TextFieldStyle;

public final class TasksScreenLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final Object onBack;
    public final Function1 onAction;
    public final Object shareImageAndText;
    public final Object showPurchaseAlert;
    public final Object state;
    public final Modifier2 modifier;
    /**
     * In variants 0 and 1, $changed is ORed with 1 and passed through ComposeUtils.updateFlags,
     * while $changed1 goes through unchanged.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Variant 2 stores defaults in state, text in onBack, style in shareImageAndText and colors in
     * showPurchaseAlert.
     */
    public TasksScreenLambda(DialogDefaults defaults, Function1 onAction, Modifier2 modifier, String text, TextFieldStyle style, TextFieldColors colors, int changed, int changed1, int unusedFlags) {
        this.variant = 2;
        this.state = defaults;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onBack = text;
        this.shareImageAndText = style;
        this.showPurchaseAlert = colors;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // These casts rely on the variant-0 constructor having stored a TasksState, a
                // Navigator, a Function1 and a Function0 in these fields.
                TasksScreenContent.tasksScreen(this.modifier, (TasksState) this.state, (Navigator) this.onBack, this.onAction, (Function1) this.shareImageAndText, (Function0) this.showPurchaseAlert, (Composer) composer, ComposeUtils.updateFlags(this.$changed | 1), this.$changed1);
                break;
            case 1:
                ProfileScreen.profileContent(this.modifier, (ProfileState) this.state, this.onAction, (Function2) this.onBack, (Function2) this.shareImageAndText, (Function0) this.showPurchaseAlert, (Composer) composer, ComposeUtils.updateFlags(this.$changed | 1), this.$changed1);
                break;
            default:
                // Unlike the other variants, both stored flag values are plain arguments here, and
                // the updated flags come from the fixed value 24577.
                InputDialog.content((DialogDefaults) this.state, this.onAction, this.modifier, (String) this.onBack, (TextFieldStyle) this.shareImageAndText, (TextFieldColors) this.showPurchaseAlert, this.$changed, this.$changed1, (Composer) composer, ComposeUtils.updateFlags(24577));
                break;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Variant 0 is the tasks screen, and the navigator is kept in onBack.
     */
    public TasksScreenLambda(Modifier2 modifier, TasksState state, Navigator navigator, Function1 onAction, Function1 shareImageAndText, Function0 showPurchaseAlert, int changed, int changed1) {
        this.variant = 0;
        this.modifier = modifier;
        this.state = state;
        this.onBack = navigator;
        this.onAction = onAction;
        this.shareImageAndText = shareImageAndText;
        this.showPurchaseAlert = showPurchaseAlert;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Variant 1 is profile content, and onBack and shareImageAndText hold two-argument functions
     * here.
     */
    public TasksScreenLambda(Modifier2 modifier, ProfileState state, Function1 onAction, Function2 onBack, Function2 shareImageAndText, Function0 showPurchaseAlert, int changed, int changed1) {
        this.variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.onBack = onBack;
        this.shareImageAndText = shareImageAndText;
        this.showPurchaseAlert = showPurchaseAlert;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
