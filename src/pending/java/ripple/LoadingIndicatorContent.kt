package ripple

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/**
 * Content of the loading button: a rotating `logo_for_loader` icon while [loading],
 * otherwise the label rendered with [textStyle].
 */
@Composable
internal fun LoadingIndicatorContent(
    loading: Boolean,
    textStyle: TextStyle,
    text: String,
    maxLines: Int,
    overflow: TextOverflow,
    onClick: n0.e_2,
) {
    // The transition exists only inside this branch, so it leaves composition and stops when
    // loading turns false.
    if (loading) {
        val infiniteTransition = rememberInfiniteTransition(label = "infinityRotation")
        @Suppress("UNCHECKED_CAST")
        val keyframesConfig = remember { LambdaDispatcher(1) } as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit
        // The 0 and 360 bounds match the keyframe endpoints. infiniteRepeatable restarts at 0, and
        // 0 and 360 degrees look identical, so the spin appears seamless.
        val rotation = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(keyframes(keyframesConfig)),
            label = "",
        )
        // remember(rotation) is keyed on the State object, not its value, so it is not rebuilt
        // every frame.
        Image(
            painter = painterResource(R.drawable.logo_for_loader),
            contentDescription = "",
            modifier = mn.b_2.e(Modifier.size(36.dp), remember(rotation) { b1.w0_2(rotation, 20) }),
            colorFilter = z1.l_2(z1.t_2.b, 5),
        )
    } else {
        // textStyle reaches only the label. The loader branch ignores it.
        ProvideTextStyle(textStyle) {
            LoadingButtonLabel(text, maxLines, overflow, onClick)
        }
    }
}
