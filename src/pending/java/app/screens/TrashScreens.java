/*
 * Composable screens for the trash feature: a scaffold, a bottom sheet, a list sheet and an
 * animated top bar. Each one opens a restart group and uses the caller's flags and the composer to
 * decide whether anything changed, skipping when nothing did. Otherwise it fills defaulted
 * parameters with remembered lambdas or fresh state and hands slot lambdas to shared layouts in
 * AppUtilsKt or to AnimatedContent. On exit each registers a restart callback that carries the
 * same arguments and flags, so Compose can rerun just that function.
 */
package app.screens;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.common.AppUtilsKt;

import app.coroutines.ProviderFactory;

import app.lambdas.IdLambda;

import app.theme.ColorPalette;

import app.coroutines4.ActionLambda;

import app.ui.composables.TopBarColors;
import app.ui.composables.TopBarDefaults;

import app.ui.dialogs.DialogDefaults;

import app.ui.lambdas.ComposeLambdaWrapper;
import app.ui.lambdas.DispatchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pro.obnedor.feature.files.ui.trash.TrashRecoverState;
import pro.obnedor.feature.files.ui.trash.TrashScreenState;

public abstract class TrashScreens {

    /**
     * A 200 ms tween with no delay and linear-out-slow-in easing.
     */
    public static final TweenSpec fadeSpec = AnimationSpecKt.tween(200, 0, EasingKt.getLinearOutSlowInEasing());

    /**
     * The parameters after modifier are optional: bit 2 of $changed_1 marks uiState as defaulted,
     * bit 4 marks onAction and bit 8 marks onBack. $changed packs three bits per parameter:
     * modifier in bits 1 to 3, uiState 4 to 6, onAction 7 to 9 and onBack 10 to 12.
     */
    public static final void TrashContent(Modifier modifier, TrashScreenState uiState, Function1 onAction, Function0 onBack, Composer composer, final int $changed, final int $changed_1) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-903531429);
        // The modifier's bits are set to 6 without comparing it, so its part of the skip test
        // below always matches.
        int $dirty = $changed | 6;
        int i$iv = $changed_1 & 2;
        int $dirty2;
        TrashScreenState trashScreenState;
        // A defaulted uiState gets 0x36 (its own 48 plus the modifier's 6) and is not compared.
        // Otherwise 32 marks a changed value and 16 an equal one.
        if (i$iv != 0) {
            $dirty2 = $changed | 0x36;
            trashScreenState = uiState;
        } else {
            trashScreenState = uiState;
            $dirty2 = $dirty | ($composer.changed(uiState) ? 32 : 16);
        }
        int i$iv2 = $changed_1 & 4;
        int $dirty3;
        Function1 function1;
        if (i$iv2 != 0) {
            $dirty3 = $dirty2 | 0x180;
            function1 = onAction;
        } else {
            function1 = onAction;
            $dirty3 = $dirty2 | ($composer.changedInstance(onAction) ? 256 : 128);
        }
        int i$iv3 = $changed_1 & 8;
        int $dirty4;
        Function0 function0;
        if (i$iv3 != 0) {
            $dirty4 = $dirty3 | 0xc00;
            function0 = onBack;
        } else {
            function0 = onBack;
            $dirty4 = $dirty3 | ($composer.changedInstance(onBack) ? 2048 : 1024);
        }
        Modifier modifier2;
        // 0x493 keeps the force bit and the low bit of each parameter group; 1170 means every
        // group reports unchanged and no force is set. Example: a changed uiState sets 32 rather
        // than 16, so the masked value drops to 1154 and the body runs.
        if (($dirty4 & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // On a skip the defaults are not filled in. The restart callback sends $changed_1
            // again, so the next run fills them.
            modifier2 = modifier;
        } else {
            if (i$iv != 0) {
                // A defaulted uiState gets fresh state on each non-skipped run, unlike the
                // callbacks, which are remembered.
                trashScreenState = new TrashScreenState(31, null);
            }
            Object value$iv$iv = Composer.Companion.getEmpty();
            if (i$iv2 != 0) {
                // Remembered so the default handler keeps one identity across recompositions.
                // Composer.Empty marks a first run with no stored slot.
                $composer.startReplaceGroup(-943533056);
                Object it = $composer.rememberedValue();
                if (it == value$iv$iv) {
                    it = new IdLambda(27);
                    $composer.updateRememberedValue(it);
                }
                function1 = (Function1) it;
                $composer.endReplaceGroup();
            }
            if (i$iv3 != 0) {
                $composer.startReplaceGroup(-943531904);
                Object it2 = $composer.rememberedValue();
                if (it2 == value$iv$iv) {
                    it2 = new ProviderFactory(26);
                    $composer.updateRememberedValue(it2);
                }
                function0 = (Function0) it2;
                $composer.endReplaceGroup();
            }
            float defaultHeight = TopBarDefaults.DefaultHeight;
            TopBarColors colors = TopBarDefaults.defaultColors(ColorPalette.amber, ColorPalette.cobalt, true, $composer, 0);
            // The content and top-bar slots capture the resolved state and handlers, so the
            // defaults reach the nested lambdas.
            ComposableLambda content$iv = ComposableLambdaKt.rememberComposableLambda(-32141782, true, new ScreenContent(0, function1, trashScreenState), $composer);
            ComposableLambda topBar$iv = ComposableLambdaKt.rememberComposableLambda(-377057527, true, new FolderActionsLambda(0, function0, function1), $composer);
            Modifier.Companion companion = Modifier.Companion;
            // The scaffold receives Modifier.Companion, and that same value, rather than the
            // argument, is stored for the restart.
            AppUtilsKt.BottomSheetScaffold(companion, colors, false, false, content$iv, topBar$iv, $composer, 221190, 12);
            modifier2 = companion;
        }
        // endRestartGroup returns null when the group read no state that could invalidate it, and
        // in that case no restart callback is registered.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The callback keeps the original flags and defaults mask rather than the dirty
            // values, so a rerun compares everything afresh.
            scopeUpdateScope.updateScope(new ComposeLambdaWrapper($changed, $changed_1, 2, function1, modifier2, trashScreenState, function0));
        }
    }

    /**
     * Only onAction is optional, flagged by bit 2 of $changed_1; its change bits sit at 4 to 6.
     */
    public static final void BottomSheetContent(Modifier modifier, Function1 onAction, Composer composer, final int $changed, final int $changed_1) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-245971757);
        Modifier modifier2 = modifier;
        Function1 function1 = onAction;
        int i$iv = $changed_1 & 2;
        // 0x13 keeps the force bit and the low bits of modifier and onAction, and 18 means both
        // are unchanged with no force. A defaulted onAction contributes 0x36, which masks to 18,
        // so on its own it never blocks a skip.
        if (((i$iv != 0 ? $changed | 0x36 : $changed | 6 | ($composer.changedInstance(function1) ? 32 : 16)) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (i$iv != 0) {
                $composer.startReplaceGroup(-382994261);
                Object it = $composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    it = new IdLambda(28);
                    $composer.updateRememberedValue(it);
                }
                function1 = (Function1) it;
                $composer.endReplaceGroup();
            }
            // The content and dialog slots use the same ScreenSlotLambda2 class, picked by index 0
            // and 1, and both capture the resolved handler. The sheet slot is the static
            // BarComposables.sheetComposable.
            ComposableLambda content$iv = ComposableLambdaKt.rememberComposableLambda(204443803, true, new ScreenSlotLambda2(0, function1), $composer);
            ComposableLambdaImpl sheet$iv = BarComposables.sheetComposable;
            ComposableLambda dialog$iv = ComposableLambdaKt.rememberComposableLambda(-380327847, true, new ScreenSlotLambda2(1, function1), $composer);
            Modifier.Companion companion = Modifier.Companion;
            AppUtilsKt.AnimatedSheet(companion, 0, null, false, false, content$iv, sheet$iv, dialog$iv, $composer, 14352390, 30);
            modifier2 = companion;
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Kind 0 of SectionContent keeps $changed_1, so the defaults are applied again on a
            // rerun.
            scopeUpdateScope.updateScope(new SectionContent(modifier2, function1, $changed, $changed_1));
        }
    }

    /**
     * uiState (bit 2) and onAction (bit 4) are optional according to $changed_1. In the skip test,
     * 0x93 selects the force bit and the low bits of modifier, uiState and onAction, and 146 means
     * all three are unchanged.
     */
    public static final void ItemList(Modifier modifier, DialogDefaults uiState, Function1 onAction, Composer composer, final int $changed, final int $changed_1) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1218812946);
        DialogDefaults dialogDefaults2 = uiState;
        Function1 function1 = onAction;
        int $dirty = $changed | 6;
        int i$iv = $changed_1 & 2;
        int $dirty2;
        if (i$iv != 0) {
            $dirty2 = $changed | 0x36;
        } else {
            $dirty2 = $dirty | ($composer.changed(dialogDefaults2) ? 32 : 16);
        }
        int i$iv2 = $changed_1 & 4;
        Modifier modifier2;
        if (((i$iv2 != 0 ? $dirty2 | 0x180 : $dirty2 | ($composer.changedInstance(function1) ? 256 : 128)) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (i$iv != 0) {
                // A defaulted uiState becomes a fresh DialogDefaults on each non-skipped run.
                dialogDefaults2 = new DialogDefaults(null, 0L, 7);
            }
            if (i$iv2 != 0) {
                $composer.startReplaceGroup(479120130);
                Object it = $composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    it = new IdLambda(29);
                    $composer.updateRememberedValue(it);
                }
                function1 = (Function1) it;
                $composer.endReplaceGroup();
            }
            ComposableLambda content$iv = ComposableLambdaKt.rememberComposableLambda(356459629, true, new ScreenSlotLambda2(2, function1), $composer);
            // Only the top-bar slot sees uiState; the content and bottom-bar slots get just the
            // handler.
            ComposableLambda topBar$iv = ComposableLambdaKt.rememberComposableLambda(1322022446, true, new ScreenContent(1, dialogDefaults2, function1), $composer);
            ComposableLambda bottomBar$iv = ComposableLambdaKt.rememberComposableLambda(-2007382033, true, new ScreenSlotLambda2(3, function1), $composer);
            ComposableLambdaImpl snackbar$iv = BarComposables.snackbarComposable;
            Modifier.Companion companion = Modifier.Companion;
            AppUtilsKt.BottomSheetWithActions(companion, null, false, false, content$iv, topBar$iv, bottomBar$iv, snackbar$iv, $composer, 14376966, 14);
            modifier2 = companion;
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DispatchLambda(modifier2, dialogDefaults2, function1, $changed, $changed_1, 2));
        }
    }

    /**
     * There is no defaults mask, so every parameter is required. Each one is compared only when
     * the caller left its bits zero, meaning its state is unknown; onBack's group starts at 8192.
     */
    public static final void TrashTopBar(Modifier modifier, TrashScreenState uiState, TrashRecoverState recoverState, Function1 onAction, Function0 onBack, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1414816829);
        int $dirty = $changed | 6;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(uiState) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(recoverState) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 24576) == 0 ? $dirty | ($composer.changedInstance(onBack) ? 16384 : 8192) : $dirty;
        Modifier modifier3;
        // 9363 is 0x2493: the force bit plus the low bit of each of the five groups. 9362 means
        // all five report unchanged.
        if (($dirty2 & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier3 = modifier;
        } else {
            $composer.startReplaceGroup(-462152687);
            // Search wins over multi-selection, so with both flags true the mode is SEARCH. The
            // mode is PLAIN only when neither flag is set.
            TopBarMode topbarName = uiState.isSearch ? TopBarMode.SEARCH : (uiState.isMultiSelection ? TopBarMode.MULTISELECT : TopBarMode.PLAIN);
            $composer.endReplaceGroup();
            // Each change of mode drives this transition, and the label names it.
            Transition transition$iv = TransitionKt.updateTransition(topbarName, "topBar", $composer, 48, 0);
            $composer.startReplaceGroup(-2126146935);
            Object it = $composer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                // The transition spec is remembered once, so AnimatedContent gets the same
                // instance on each recomposition.
                it = new IdLambda(26);
                $composer.updateRememberedValue(it);
            }
            Function1 transitionSpec$iv = (Function1) it;
            $composer.endReplaceGroup();
            Alignment contentAlignment$iv = Alignment.Companion.getCenter();
            // The content slot captures both handlers and both states.
            ComposableLambda content$iv = ComposableLambdaKt.rememberComposableLambda(906451469, true, new ComposeContentLambda2(onAction, uiState, onBack, recoverState, 1), $composer);
            Modifier.Companion companion = Modifier.Companion;
            // Bits 4-6 carry the caller's uiState flags over to the modifier slot of AnimatedContent.
            AnimatedContentKt.AnimatedContent(transition$iv, companion, transitionSpec$iv, contentAlignment$iv, null, content$iv, $composer, $dirty2 << 3 & 0x70 | 0x30d80, 8);
            modifier3 = companion;
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ActionLambda with index 1 reruns this function with the original $changed.
            scopeUpdateScope.updateScope(new ActionLambda(modifier3, uiState, recoverState, onAction, onBack, $changed, 1));
        }
    }
}
