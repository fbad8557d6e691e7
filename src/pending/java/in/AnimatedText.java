/*
 * Renders a formatted duration as a row of per-character animated glyphs. renderWords formats the
 * time, splits it on ":", emits a row node and calls AnimatedChar once per character, with a ":"
 * text between parts. AnimatedChar keeps its character in a composer slot to work out whether it
 * changed, then hands it to AnimatedTransitionKt.animate together with two remembered lambdas.
 * Each method opens a restart group; when endRestartGroup returns a scope, it attaches a CharBlock
 * or WordsBlock that calls the same method again with the stored arguments. The static enter and
 * exit transitions combine a spring slide, a shared fade tween and a 0.6 scale about a (0.5, 0.5)
 * origin.
 */
package in;

import e0.MeasurePolicy;
import e0.PaddingModifiers;
import e0.RootHashData;
import e0.RowKt;

import e1.CompositionContext;
import e1.RecomposeScope;

import java.util.List;

import app.animation2.EnterTransition;
import app.animation2.ExitTransition;
import app.animation2.GroupHelpers;
import app.animation2.ScaleData;
import app.animation2.TransitionData;
import app.animation2.TransitionFactory;

import app.anim.SpringSpec;
import app.anim.TweenSpec;

import z1.ColorSchemeKt;

public abstract class AnimatedText {
    public static final EnterTransition enterTransition;
    public static final ExitTransition exitTransition;

    static {
        long origin = ColorSchemeKt.transformOrigin(0.5F, 0.5F);
        SpringSpec enterSpring = app.anim.AnimatedFloatFactory.floatSpec(0.65F, 150.0F, null, 4);
        SpringSpec exitSpring = app.anim.AnimatedFloatFactory.floatSpec(1.0F, 150.0F, null, 4);
        TweenSpec fadeTween = app.anim.AnimatedFloatFactory.shapeSpec(380, 0, null, 6);
        TweenSpec scaleTween = app.anim.AnimatedFloatFactory.shapeSpec(260, 0, null, 6);
        enterTransition = TransitionFactory.slideIn(enterSpring, null, 2).plus(TransitionFactory.fadeIn(fadeTween, 2))
                .plus(new EnterTransition(new TransitionData(null, null, null, new ScaleData(0.6F, origin, scaleTween), null, 119)));
        exitTransition = TransitionFactory.slideOut(new app.screens.SharedLambda(10), exitSpring).plus(TransitionFactory.fadeOut(fadeTween, 2))
                .plus(new ExitTransition(new TransitionData(null, null, null, new ScaleData(0.6F, origin, scaleTween), null, 119)));
    }

    public static final void AnimatedChar(s1.Modifier2 modifier, char c, e1.Composer composer, int changed) {
        e1.ComposerImpl composerImpl = (e1.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1260762433);
        // nextSlot returns the value stored at this position on the previous pass. It gives 16
        // when that value is a Character equal to c. Otherwise updateValue stores c and the result
        // is 32, which also covers the first pass, when no Character is stored yet.
        Object previous = composerImpl.nextSlot();
        int charChanged;
        if (previous instanceof Character && c == ((Character) previous).charValue()) {
            charChanged = 16;
        } else {
            composerImpl.updateValue(c);
            charChanged = 32;
        }
        int dirty = charChanged | changed;
        // 0x13 keeps bits 0, 1 and 4, so the group skips only when bit 0 is clear and bits 1 and 4
        // are set while the composer is skipping. With changed 6 from renderWords and the same
        // character, 6 | 16 = 22 and 22 & 0x13 = 18, so it skips. With a new character, 6 | 32 =
        // 38 and 38 & 0x13 = 2, so it recomposes.
        if ((dirty & 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            s1.ContentAlignment alignment = s1.Alignments.CenterHorizontally;
            Character character = c;
            // transitionSpec is built once for this group position. On the first pass
            // rememberedValue is Empty, so SharedLambda(11) is stored; later passes read back the
            // stored object instead of building a new one. The content key below follows the same
            // pattern with SharedLambda(12).
            composerImpl.startReplaceableGroup(-33905008);
            Object transitionSpec = composerImpl.rememberedValue();
            e1.EmptyValue empty = e1.ComposerConstants.Empty;
            if (transitionSpec == empty) {
                transitionSpec = new app.screens.SharedLambda(11);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            pi.Function1 transitionSpecFunction = (pi.Function1) transitionSpec;
            Object contentKey = GroupHelpers.nextRememberedValue(-33905902, composerImpl, false);
            if (contentKey == empty) {
                contentKey = new app.screens.SharedLambda(12);
                composerImpl.updateRememberedValue(contentKey);
            }
            pi.Function1 contentKeyFunction = (pi.Function1) contentKey;
            composerImpl.endGroupSection(false);
            // The flags are ((dirty >> 3) & 0xe) | 0x1b6db0. The shift moves the character bits 4
            // and 5 down to bits 1 and 2, which is animate's first-argument slot. For dirty 22
            // that part is 2, and for dirty 38 it is 4.
            app.animation2.AnimatedTransitionKt.animate(character, modifier, transitionSpecFunction, alignment, "animatedChar", contentKeyFunction, Defaults.defaultTheme, composerImpl, dirty >> 3 & 0xe | 0x1b6db0, 0);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new CharBlock(modifier, c, changed);
        }
    }

    public static final void renderWords(s1.Modifier2 modifier, long time, e1.Composer composer, int changed, int defaults) {
        e1.ComposerImpl composerImpl = (e1.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1035601966);
        int modifierDefault = defaults & 1;
        int dirty;
        s1.Modifier2 resolvedModifier;
        // The modifier bits are filled in one of three ways. A defaulted modifier is marked 6. If
        // the caller left bits 1-2 empty, composer.changed(modifier) gives 4 when the modifier
        // differs and 2 when it matches. Otherwise the caller's bits are kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // The time bit (32 when changed, 16 when the same) is ORed in only for this test. For
        // example, defaults 1 and changed 0 give dirty 6; an unchanged time adds 16, 22 & 0x13 =
        // 18, and the body is skipped if the composer is skipping. A changed modifier gives 4 | 16
        // = 20, and 20 & 0x13 = 16, so the row is rebuilt.
        if (((dirty | (composerImpl.changed(time) ? 32 : 16)) & 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            s1.Alignment defaultModifier = s1.Alignment.Default;
            // The default is applied only on this path, so a skipped call leaves the original
            // modifier in resolvedModifier, and that is what WordsBlock captures.
            if (modifierDefault != 0) {
                resolvedModifier = defaultModifier;
            }
            // Formatted time split into its ":"-separated parts
            List parts = xi.Strings.split(app.support.DurationFormat.formatDuration(3, time, false), new String[]{":"}, 0, 6);
            s1.Modifier2 rowModifier = e0.SizeModifiers.sizeIn(defaultModifier, RootHashData.Min).then(resolvedModifier);
            s1.VerticalAlignment verticalAlignment = s1.Alignments.CenterVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(e0.ColumnArrangement.Top, verticalAlignment, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext currentCompositionLocalScope = composerImpl.compositionContext();
            s1.Modifier2 materializeModifier = s1.ComposedModifier.materialize(composerImpl, rowModifier);
            t2.ComposeUi.instance.getClass();
            t2.NodeFactory nodeFactory = t2.BrushDefaults.nodeFactory;
            // The node has to exist before the setters below write to it. On insertion createNode
            // builds it from nodeFactory; on later passes useNode takes the existing one.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            e1.ComposeUtils.updateSet(composerImpl, measurePolicy, t2.BrushDefaults.policySetter);
            e1.ComposeUtils.updateSet(composerImpl, currentCompositionLocalScope, t2.BrushDefaults.densitySetter);
            e1.ComposeUtils.updateInt(composerImpl, currentCompositeKeyHash, t2.BrushDefaults.dirSetter);
            e1.ComposeUtils.updateSingle(composerImpl, t2.BrushDefaults.configSetter);
            e1.ComposeUtils.updateSet(composerImpl, materializeModifier, t2.BrushDefaults.modifierSetter);
            composerImpl.startReplaceableGroup(847771712);
            int positionIndex = 0;
            for (Object value : parts) {
                int nextIndex = positionIndex + 1;
                // positionIndex goes negative only if the counter wraps past Integer.MAX_VALUE.
                // throwIndexOverflow handles that case, and the throw null after it ends the
                // method in any case.
                if (positionIndex < 0) {
                    app.util7.ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                String part = (String) value;
                composerImpl.startReplaceableGroup(847773083);
                for (int index = 0; index < part.length(); index++) {
                    char charAt = part.charAt(index);
                    AnimatedChar(PaddingModifiers.padding(defaultModifier, 26), charAt, composerImpl, 6);
                }
                composerImpl.endGroupSection(false);
                composerImpl.startReplaceableGroup(847776699);
                // Separators go between parts only. With three parts, indices 0 and 1 are followed
                // by ":" and index 2 is not; a single part gets no separator.
                if (positionIndex != parts.size() - 1) {
                    app.helpers.AppUtils.StyledText(54, 28, 0L, composerImpl, null, ":", null, defaultModifier);
                }
                composerImpl.endGroupSection(false);
                positionIndex = nextIndex;
            }
            composerImpl.endGroupSection(false);
            composerImpl.endGroupSection(true);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new WordsBlock(resolvedModifier, time, changed, defaults, 0);
        }
    }
}
