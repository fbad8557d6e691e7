package ripple

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Button content that cross-fades between the label and the rotating loader. */
@Composable
internal fun LoadingButtonContent(
    loading: Boolean,
    textStyle: TextStyle,
    text: String,
    maxLines: Int,
    overflow: TextOverflow,
    onClick: n0.e_2,
) {
    // The cast works only because kind 0 ignores its receiver and returns a ContentTransform.
    // remember keeps one instance across recompositions.
    @Suppress("UNCHECKED_CAST")
    val transitionSpec =
        remember { LambdaDispatcher(0) } as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform
    // The content uses isLoading, not loading, so the outgoing copy keeps its old state while
    // fading.
    AnimatedContent(
        targetState = loading,
        transitionSpec = transitionSpec,
        label = "loading",
    ) { isLoading ->
        LoadingIndicatorContent(isLoading, textStyle, text, maxLines, overflow, onClick)
    }
}
