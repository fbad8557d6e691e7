/*
 * Provides the body of two different PIN-entry screen slots through one lambda class, whose
 * constructor decides which one invoke draws. The first form shakes a PIN indicator horizontally
 * by an animated offset and lays out a fixed-size keypad that forwards key input and the extra
 * action. The second form shows a tinted close icon, a rotating loader logo while loading, or a
 * next arrow that is clickable only once the text field holds text. Both forms keep callbacks and
 * lambdas in remembered slots keyed on their inputs, so they are rebuilt only when those inputs
 * change.
 */
package app.passcode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.math.roundToInt
import pro.obnedor.storage.R

/**
 * Stores constructor arguments in shared untyped fields. Invoke casts them back according to
 * variant, so each field's real type depends on which constructor ran.
 */
class PinCodeInputContent : Function2<Composer, Int, Unit> {
    /**
     * 0 for the keypad form, 1 for the close, loader and next-arrow form.
     */
    val variant: Int
    /**
     * An Animatable offset in form 0 and a nullable close text in form 1; only its nullness is
     * read in form 1.
     */
    val first: Any?
    val onClick: () -> Unit
    val isLoading: Boolean
    /**
     * A PinCodeState in form 0, the current TextFieldValue in form 1.
     */
    val second: Any?
    val callback: Function<*>

    /**
     * Builds the keypad form: onAction becomes onClick and onInput becomes callback.
     */
    constructor(
        offsetAnimation: Animatable<Float, AnimationVector1D>,
        state: PinCodeState,
        isLoading: Boolean,
        onAction: () -> Unit,
        onInput: (Any?) -> Unit
    ) {
        this.variant = 0
        this.first = offsetAnimation
        this.second = state
        this.isLoading = isLoading
        this.onClick = onAction
        this.callback = onInput
    }

    /**
     * Builds the header-action form: onClose becomes onClick and onNext becomes callback.
     */
    constructor(
        closeText: String?,
        onClose: () -> Unit,
        isLoading: Boolean,
        textFieldValue: TextFieldValue,
        onNext: () -> Unit
    ) {
        this.variant = 1
        this.first = closeText
        this.onClick = onClose
        this.isLoading = isLoading
        this.second = textFieldValue
        this.callback = onNext
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ) {
        when (this.variant) {
            0 -> {
                val state = this.second as PinCodeState
                val offsetAnimation = this.first as Animatable<Float, AnimationVector1D>
                // Skips the whole body when the low two flag bits equal 2 and the composer allows
                // skipping.
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    `$composer`.startReplaceGroup(2074722324)
                    // The offset lambda is remembered per Animatable instance and reads its value
                    // only when the offset modifier places the content. The shake therefore
                    // follows the animation without this body recomposing each frame.
                    val animationChanged = `$composer`.changedInstance(offsetAnimation)
                    var offsetBlock = `$composer`.rememberedValue()
                    if (animationChanged || offsetBlock == Composer.Empty) {
                        // The value is rounded to whole pixels on the x axis only; for example,
                        // -7.6 becomes an offset of (-8, 0).
                        offsetBlock = { _: Density -> IntOffset(offsetAnimation.value.roundToInt(), 0) }
                        `$composer`.updateRememberedValue(offsetBlock)
                    }
                    val shakeOffset = offsetBlock as Density.() -> IntOffset
                    `$composer`.endReplaceGroup()
                    val modifier = Modifier
                    PinCodeIndicator(modifier.offset(shakeOffset), state, `$composer`, 0)
                    Spacer(e0.z_2.b(modifier, 0.15f), `$composer`)
                    // The keypad has a fixed 288 by 392 dp size.
                    val keypadModifier = modifier.height(392.dp).width(288.dp)
                    val isBiometricAvailable = state.isBiometricAvailable
                    val onInput = this.callback as (Any?) -> Unit
                    // onClick is passed as the keypad's action and callback as its input handler,
                    // alongside the biometric flag and loading state.
                    PinKeypad(keypadModifier, isBiometricAvailable, this.isLoading, this.onClick, onInput, `$composer`, 6, 0)
                }
            }

            else -> {
                // Cast before the skip check; in form 1, callback holds the next-arrow handler.
                val onNext = this.callback as () -> Unit
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val closeText = this.first as String?
                    val empty = Composer.Empty
                    // A non-null close text selects the close icon and hides the loader and next
                    // arrow entirely.
                    if (closeText != null) {
                        `$composer`.startReplaceGroup(1697776416)
                        val painter = painterResource(R.drawable.ic_24_close, `$composer`, 0)
                        // The tint is picked from the system dark theme setting, not from the app
                        // colors used elsewhere.
                        val color =
                            if (isSystemInDarkTheme(`$composer`)) {
                                ColorPalette.LightContent
                            } else {
                                ColorPalette.DarkContent
                            }
                        // SrcIn keeps the icon's shape and replaces its colors with the tint.
                        val colorFilter = BlendModeColorFilter(color, BlendMode.SrcIn)
                        `$composer`.startReplaceGroup(1024606944)
                        val onClose = this.onClick
                        // The click lambda is remembered and rebuilt only when onClose compares
                        // unequal to the previous one.
                        val closeChanged = `$composer`.changed(onClose)
                        var closeAction = `$composer`.rememberedValue()
                        if (closeChanged || closeAction == empty) {
                            closeAction = { onClose() }
                            `$composer`.updateRememberedValue(closeAction)
                        }
                        val onCloseClick = closeAction as () -> Unit
                        `$composer`.endReplaceGroup()
                        // The icon's click handling comes from rememberOnPressIconDarkLight,
                        // wrapped around the remembered close action.
                        Image(
                            painter,
                            "",
                            ComposeHelpers.rememberOnPressIconDarkLight(onCloseClick, `$composer`),
                            null,
                            null,
                            0.0f,
                            colorFilter,
                            `$composer`, 56, 56
                        )
                        `$composer`.endReplaceGroup()
                    } else {
                        val isLoading = this.isLoading
                        val modifier = Modifier
                        // Loading replaces the next arrow with a spinning logo, so the next action
                        // cannot be clicked while loading.
                        if (isLoading) {
                            `$composer`.startReplaceGroup(1698133412)
                            val transition = rememberInfiniteTransition(null, `$composer`, 1)
                            `$composer`.startReplaceGroup(1024615024)
                            // Remembered with no key, so the 1000 ms keyframes setup is created
                            // once for this position.
                            var keyframesConfig = `$composer`.rememberedValue()
                            if (keyframesConfig == empty) {
                                keyframesConfig = { config: KeyframesSpec.KeyframesSpecConfig<Float> ->
                                    config.durationMillis = 1000
                                }
                                `$composer`.updateRememberedValue(keyframesConfig)
                            }
                            val rotationKeyframes = keyframesConfig as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit
                            `$composer`.endReplaceGroup()
                            // Animates from 0 to 360 degrees and restarts, giving one full turn
                            // per second.
                            val rotation = transition.animateFloat(
                                0.0f,
                                360.0f,
                                infiniteRepeatable(keyframes(rotationKeyframes)),
                                null,
                                `$composer`, 4536, 8
                            )
                            // The loader sits on a 40 by 40 dp accent square with 8 dp rounded
                            // corners.
                            val background = modifier.background(ColorPalette.Accent, RoundedCornerShape(8.dp))
                            val boxSize = 40
                            val boxModifier = background.size(boxSize.dp, boxSize.dp)

                            // Box holding the rotating loader logo
                            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                            // The following steps emit a layout node by hand. They start a
                            // reusable node, create it when inserting or reuse it otherwise, then
                            // push the measure policy, composition locals, key hash and modifier
                            // into it; endNode below must close it.
                            val compositeKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                            val localMap = `$composer`.currentCompositionLocalMap
                            val materialized = `$composer`.materializeModifier(boxModifier)
                            val factory = ComposeUiNode.Constructor
                            `$composer`.startReusableNode()
                            // A node is created only on first insertion; on later compositions the
                            // existing node is reused and only its properties are updated.
                            if (`$composer`.inserting) {
                                `$composer`.createNode(factory)
                            } else {
                                `$composer`.useNode()
                            }
                            val updater = Updater<ComposeUiNode>(`$composer`)
                            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            updater.set(materialized, ComposeUiNode.SetModifier)

                            val logo = painterResource(R.drawable.logo_for_loader, `$composer`, 0)
                            val logoTint = z1.t_2.b
                            val logoFilter = BlendModeColorFilter(logoTint, BlendMode.SrcIn)
                            val logoModifier = modifier.size(24.dp)
                            `$composer`.startReplaceGroup(41914499)
                            // Remembered per rotation State. The layer block reads rotation.value
                            // itself, so each frame's angle is applied in the graphics layer
                            // instead of recomposing the image.
                            val rotationChanged = `$composer`.changed(rotation)
                            var rotationBlock = `$composer`.rememberedValue()
                            if (rotationChanged || rotationBlock == empty) {
                                rotationBlock = { layer: GraphicsLayerScope ->
                                    layer.rotationZ = rotation.value
                                }
                                `$composer`.updateRememberedValue(rotationBlock)
                            }
                            val rotationLayer = rotationBlock as GraphicsLayerScope.() -> Unit
                            `$composer`.endReplaceGroup()
                            val rotatingModifier = graphicsLayerModifier(logoModifier, rotationLayer)
                            val center = Alignment.Center
                            // The 24 dp logo is centered in the 40 dp box, leaving (40 - 24) / 2 =
                            // 8 dp on each side.
                            Image(
                                logo,
                                "",
                                with(BoxScopeInstance) { rotatingModifier.align(center) },
                                null,
                                null,
                                0.0f,
                                logoFilter,
                                `$composer`, 1572920, 56
                            )
                            // Closes the node opened by startReusableNode above; these two calls
                            // must stay paired.
                            `$composer`.endNode()
                            `$composer`.endReplaceGroup()
                        } else {
                            `$composer`.startReplaceGroup(1699022740)
                            // The keyboard controller may be null, in which case hiding is
                            // skipped; the focus manager is cast as non-null.
                            val keyboardController =
                                `$composer`.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
                            val focusManager = `$composer`.consume(LocalFocusManager) as FocusManager
                            val nextModifier: Modifier
                            // Empty text shows the arrow on the secondary background with no click
                            // handler; any text makes it an accent button that runs the next
                            // action.
                            if ((this.second as TextFieldValue).text != "") {
                                `$composer`.startReplaceGroup(1024652430)
                                val padded = modifier.padding(end = 4.dp)
                                val corner = 8
                                val clipped = padded.clip(RoundedCornerShape(corner.dp))
                                `$composer`.startReplaceGroup(1024646174)
                                // Uses or rather than ||, so all three changed calls run every
                                // time and the composer's slot reads stay in the same order.
                                val inputsChanged = `$composer`.changedInstance(focusManager) or
                                    `$composer`.changed(keyboardController) or
                                    `$composer`.changed(onNext)
                                var nextAction = `$composer`.rememberedValue()
                                if (inputsChanged || nextAction == empty) {
                                    // Clears focus and hides the keyboard before calling onNext,
                                    // so the handler runs with the input already dismissed.
                                    nextAction = {
                                        focusManager.clearFocus()
                                        keyboardController?.hide()
                                        onNext()
                                    }
                                    `$composer`.updateRememberedValue(nextAction)
                                }
                                val onNextClick = nextAction as () -> Unit
                                `$composer`.endReplaceGroup()
                                // Clipping comes before clickable, so the press indication stays
                                // inside the 8 dp rounded corners; background and 8 dp inner
                                // padding follow.
                                nextModifier = clickableModifier(clipped, null, null, false, onNextClick, `$composer`, 31)
                                    .background(ColorPalette.Accent, RoundedCornerShape(corner.dp))
                                    .padding(corner.dp)
                                `$composer`.endReplaceGroup()
                            } else {
                                `$composer`.startReplaceGroup(1024658670)
                                val padded = modifier.padding(end = 4.dp)
                                val background =
                                    (`$composer`.consume(LocalStore.colors) as AppColors).backgroundSecondary()
                                val corner = 8
                                // Same padding and shape as the clickable variant, so the arrow
                                // does not move when text appears or is cleared.
                                nextModifier = padded.background(background, RoundedCornerShape(corner.dp))
                                    .padding(corner.dp)
                                `$composer`.endReplaceGroup()
                            }
                            // The arrow has no content description and no tint, in both its
                            // enabled and disabled looks.
                            Image(
                                painterResource(R.drawable.ic_24_arrow_end, `$composer`, 0),
                                null,
                                nextModifier,
                                null,
                                null,
                                0.0f,
                                null,
                                `$composer`, 56, 120
                            )
                            `$composer`.endReplaceGroup()
                        }
                    }
                }
            }
        }
    }
}
