/*
 * Stores the arguments of one of three composable calls and replays it on invoke: caseIndex 0
 * calls DialogContentKt.DialogContent, 1 calls BackupContinuation.DialogActions, and 2 calls
 * ScreenHelpersKt.FileListScreen. The Object fields are shared slots whose meaning depends on the
 * constructor, so their names fit only case 2; in case 0 the modifier slot holds the DialogColors
 * and onClick holds a ColorScheme. invoke casts each slot back and passes the composer, the stored
 * flags ORed with 1 and passed through ComposeUtils.updateChangedFlags, and changedFlags
 * unchanged.
 */
package app.ui.compose;

import app.coroutines2.Function;
import app.coroutines2.UnitObject;

import app.shared.Wrapper;

import backup.BackupContinuation;
import backup.BackupUiState;

import composables.Callback2;

import dialog.DialogContentKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import layout.PruneContinuation;

import modifier.ColorScheme;
import modifier.DialogActionState;
import modifier.Modifier2;

import pro.obnedor.feature.files.ui.files.LoadedState;

import runtime.ComposeUtils;
import runtime.Composer;

import app.core.ScreenHelpersKt;

import utils.WifiUtils;

public final class DialogContentLambda implements Function2 {
    public final int caseIndex;
    public final Object modifier;
    public final Object state;
    public final Object theme;
    public final Object onClick;
    /**
     * Typed as Function because it holds a Function1 in case 2 but a Function0 in cases 0 and 1.
     */
    public final Function content;
    /**
     * Holds a String for case 2 and a Callback2 slot for cases 0 and 1.
     */
    public final Object payload;
    /**
     * Used by every case, at different positions: first for DialogContent and DialogActions, sixth
     * for FileListScreen.
     */
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;

    public DialogContentLambda(Modifier2 modifier, LoadedState state, Wrapper theme, Function1 onClick, Function1 content, boolean enabled, String payload, int flags, int changedFlags) {
        // caseIndex 2 reaches the default branch of invoke.
        this.caseIndex = 2;
        this.modifier = modifier;
        this.state = state;
        this.theme = theme;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.payload = payload;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public DialogContentLambda(boolean enabled, DialogColors dialogColors, WifiUtils wifiUtils, PruneContinuation pruneContinuation, ColorScheme colorScheme, Function0 content, Callback2 payload, int flags, int changedFlags) {
        // The slot mapping set here is exactly what the first branch of invoke reads back, so both
        // must change together.
        this.caseIndex = 0;
        this.enabled = enabled;
        this.modifier = dialogColors;
        this.state = wifiUtils;
        this.theme = pruneContinuation;
        this.onClick = colorScheme;
        this.content = content;
        this.payload = payload;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public DialogContentLambda(boolean enabled, Function0 content, Modifier2 modifier, BackupUiState state, DialogActionState theme, Function3 onClick, Callback2 payload, int flags, int changedFlags) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.theme = theme;
        this.onClick = onClick;
        this.payload = payload;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read; only the stored flag words reach the callee.
        switch (this.caseIndex) {
            case 0:
                DialogColors dialogColors = (DialogColors) this.modifier;
                WifiUtils wifiUtils = (WifiUtils) this.state;
                PruneContinuation pruneContinuation = (PruneContinuation) this.theme;
                ColorScheme colorScheme = (ColorScheme) this.onClick;
                DialogContentKt.DialogContent(this.enabled, dialogColors, wifiUtils, pruneContinuation, colorScheme, (Function0) this.content, (Callback2) this.payload, (Composer) composerArg, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedFlags);
                return UnitObject.INSTANCE;
            case 1:
                boolean isEnabled = this.enabled;
                // For DialogActions the content slot is the action callback and onClick holds a
                // Function3, passed after the state objects.
                Function0 action = (Function0) this.content;
                Modifier2 actionsModifier = (Modifier2) this.modifier;
                BackupUiState backupUiState = (BackupUiState) this.state;
                DialogActionState dialogActionState = (DialogActionState) this.theme;
                BackupContinuation.DialogActions(isEnabled, action, actionsModifier, backupUiState, dialogActionState, (Function3) this.onClick, (Callback2) this.payload, (Composer) composerArg, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedFlags);
                return UnitObject.INSTANCE;
            default:
                Modifier2 screenModifier = (Modifier2) this.modifier;
                LoadedState loadedState = (LoadedState) this.state;
                Wrapper wrapper = (Wrapper) this.theme;
                Function1 clickHandler = (Function1) this.onClick;
                Function1 contentHandler = (Function1) this.content;
                String payloadText = (String) this.payload;
                ScreenHelpersKt.FileListScreen(screenModifier, loadedState, wrapper, clickHandler, contentHandler, this.enabled, payloadText, (Composer) composerArg, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedFlags);
                return UnitObject.INSTANCE;
        }
    }
}
