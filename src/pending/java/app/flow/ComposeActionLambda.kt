/*
 * Renders one captured, possibly null text in one of several ways, picked by a case index fixed at
 * construction. invoke receives a scope or modifier, the composer and a changed bitmask, and each
 * case casts or ignores them as it needs. Most cases emit content and return Unit, while case 3
 * instead returns a new Modifier. The content cases compare the bitmask with the composer's state
 * to decide whether to skip to the end of their group. Case 3 keeps its state in remembered slots,
 * so its composer calls must run in the same order on every composition.
 */
package app.flow

import app.brush.GradientColors
import app.components.appText
import app.composable.rememberComposableLambda
import app.core.Composer
import app.core.ComposerImpl
import app.core.DisposableEffect
import app.core.EmptyComposerKey
import app.core.MutableIntStateHolder
import app.coroutines2.UnitObject
import app.effects.EffectLambda
import app.gradient.gradientText
import app.graphics.Color
import app.graphics.toArgb
import app.layout.onSizeChanged
import app.resources.stringResource
import app.state.StateUpdateLambda
import app.storage.widgets.LocalMinTracker
import app.storage.widgets.MinTracker
import app.text.TextAlign
import app.theme.AppColors
import app.theme.LocalAppColors
import app.ui.Modifier
import app.widgets.topBarTitle
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import pro.obnedor.storage.R

/**
 * text is shared by every case, and caseIndex selects the body; any index outside 0 to 4 falls
 * through to the gradient text case.
 */
class ComposeActionLambda(val text: String?, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments are untyped so one class can serve several lambda shapes; each case casts
     * them, and an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(box: Any?, composer: Any?, changed: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val scope = box as SurfaceModifier
                val composerRef = composer as Composer
                var dirty = (changed as Number).toInt()
                // When bits 6 are clear, the caller gave no verdict on whether the scope changed.
                // The composer is then asked, and the answer is written back into dirty: 4 for
                // changed, 2 for unchanged.
                if (dirty and 6 == 0) {
                    // With bit 8 set the scope is compared through changedInstance, otherwise
                    // through changed.
                    val scopeChanged = if (dirty and 8 == 0) {
                        (composerRef as ComposerImpl).changed(scope)
                    } else {
                        (composerRef as ComposerImpl).changedInstance(scope)
                    }
                    dirty = dirty or if (scopeChanged) 4 else 2
                }
                // Example: a scope found unchanged adds 2, and if the caller also set 16 but not
                // 1, then dirty and 0x13 is 18. parametersChanged is then false, and the body can
                // be skipped when the composer allows it.
                val parametersChanged = dirty and 0x13 != 18
                val composerImpl = composerRef as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, parametersChanged)) {
                    val text = this.text
                    // Only the scope's bits, dirty and 0xe, are passed on in SurfaceBox's changed
                    // flags; the inner content comes from rememberComposableLambda under a fixed
                    // key.
                    SurfaceBox(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        rememberComposableLambda(-999924215, ItemLambda(text, 0), composerImpl), composerImpl,
                        dirty and 0xe or 0x30000000
                    )
                } else {
                    // Skipping leaves this group's previous output in place.
                    composerImpl.skipToGroupEnd()
                }
                return UnitObject.INSTANCE
            }
            1 -> {
                // TextButton content
                val dirty = (changed as Number).toInt()
                // With bit 16 set and bit 1 clear, the caller reports no change, so the text is
                // skipped only if the composer is also skipping; otherwise it is emitted again.
                if (dirty and 0x11 == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The text color comes from the enclosing content color, so it follows
                    // whatever container holds this content.
                    val color = (composerImpl.consume(LocalContentColor) as Color).value
                    val textAlign = TextAlign(6)
                    appText(this.text, null, color, 3, 0, textAlign, null, 0L, 0L, composerImpl, 3072, 466)
                }
                return UnitObject.INSTANCE
            }
            2 -> {
                // TextButton content
                val dirty = (changed as Number).toInt()
                // This body is identical to case 1, so both indexes render the text the same way.
                if (dirty and 0x11 == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    val color = (composerImpl.consume(LocalContentColor) as Color).value
                    val textAlign = TextAlign(6)
                    appText(this.text, null, color, 3, 0, textAlign, null, 0L, 0L, composerImpl, 3072, 466)
                }
                return UnitObject.INSTANCE
            }
            3 -> {
                // Modifier.composed: tracks the measured size and reports it to the MinTracker
                val modifier = box as Modifier
                val composerImpl = composer as ComposerImpl
                // This outer group is closed by the last end call before the return. Each inner
                // startReplaceGroup has its own end(false), so the slot layout stays the same
                // between compositions.
                composerImpl.startReplaceGroup(1392483112)
                val tracker = composerImpl.consume(LocalMinTracker) as MinTracker
                composerImpl.startReplaceGroup(-836567181)
                var stateValue = composerImpl.rememberedValue()
                val empty = EmptyComposerKey.EMPTY
                // The first composition finds the EMPTY marker and stores a holder starting at 0;
                // later compositions reuse that same holder.
                if (stateValue === empty) {
                    stateValue = MutableIntStateHolder(0)
                    composerImpl.updateRememberedValue(stateValue)
                }
                val holder = stateValue as MutableIntStateHolder
                composerImpl.end(false)
                // The value read here is passed as a key of DisposableEffect below, together with
                // text.
                val measured: Int? = holder.getValue()
                composerImpl.startReplaceGroup(-836564734)
                val trackerChanged = composerImpl.changed(tracker)
                val text = this.text
                // The non-short-circuit or makes both changed calls run every time, which keeps
                // the composer's slot reads in step. The effect is rebuilt whenever tracker or
                // text differs from the last composition.
                val isInvalidated = trackerChanged or composerImpl.changed(text)
                var effectValue = composerImpl.rememberedValue()
                if (isInvalidated || effectValue === empty) {
                    effectValue = EffectLambda(tracker, text, holder, 25)
                    composerImpl.updateRememberedValue(effectValue)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = effectValue as Function1<Any?, Any?>
                composerImpl.end(false)
                DisposableEffect(text, measured, effect, composerImpl)
                composerImpl.startReplaceGroup(-836560209)
                var callbackValue = composerImpl.rememberedValue()
                // This callback is remembered once with no keys, since it captures only the
                // holder, which is never replaced after creation.
                if (callbackValue === empty) {
                    callbackValue = StateUpdateLambda(holder, 14)
                    composerImpl.updateRememberedValue(callbackValue)
                }
                @Suppress("UNCHECKED_CAST")
                val callback = callbackValue as Function1<Any?, Any?>
                composerImpl.end(false)
                // The callback built over the holder goes to onSizeChanged, and the resulting
                // modifier is what this case returns in place of Unit.
                val modifier2 = onSizeChanged(modifier, callback)
                composerImpl.end(false)
                return modifier2
            }
            4 -> {
                // TopBar content: the given title, or the default "files" title
                val dirty = (changed as Number).toInt()
                if (dirty and 0x11 == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The fallback sits in its own group, so whatever groups stringResource
                    // creates stay bounded, whether or not text is null.
                    composerImpl.startReplaceGroup(-883345305)
                    val text = this.text
                    // A null text falls back to the files string resource.
                    val text2 = text ?: stringResource(R.string.files, composerImpl)
                    composerImpl.end(false)
                    topBarTitle(0, 0L, composerImpl, text2, null)
                }
                return UnitObject.INSTANCE
            }
            else -> {
                // CornerOnlyBorderBox content
                val dirty = (changed as Number).toInt()
                if (dirty and 0x11 == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorsLocal = LocalAppColors
                    val composerImpl = composer as ComposerImpl
                    // Both ends of the gradient are read from the current AppColors and converted
                    // to ARGB ints before GradientColors is built.
                    val startColor = toArgb((composerImpl.consume(colorsLocal) as AppColors).startColor())
                    val endColor = toArgb((composerImpl.consume(colorsLocal) as AppColors).endColor())
                    val colors = GradientColors(startColor, endColor)
                    // Passing 0 as changed gives gradientText no change hints about its arguments.
                    gradientText(this.text, colors, composer as Composer, 0)
                }
                return UnitObject.INSTANCE
            }
        }
    }
}
