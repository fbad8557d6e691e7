package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda under its group key: the compiler's composableLambdaInstance(key, tracked,
 * block), with the arguments in the order the callers pass them.
 */
class Callback2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
