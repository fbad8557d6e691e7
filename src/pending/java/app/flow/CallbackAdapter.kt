/*
 * Adapts a zero-argument callback to a one-argument function, with mode deciding how the argument
 * is checked and what comes back. Most modes cast the argument only to assert its type, invoke the
 * callback and return Unit. Modes 4, 5 and the fallback return the callback's value. Modes 2, 3
 * and 6 use the argument to report a chart item or to register a screen destination. An argument
 * of the wrong type makes the cast throw before the callback runs.
 */
package app.flow

import app.chart.ChartItem
import app.chart.ChartReceiver
import app.chart.ChartScope
import app.composable.ComposableBlock
import app.geometry.PackedOffset
import app.keyboard.KeyboardActionScope
import app.measure.MeasureContext
import app.navigation.RouteGraphBuilder
import app.navscreens.ScreenDestination
import app.navscreens.ScreenNavigator
import app.results.ResultEvent
import app.journey.ScreenLambda

/** One-argument adapter around [callback]; [mode] selects how the argument and result are treated. */
class CallbackAdapter(val mode: Int, val callback: Function0<Any?>) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // The nullable cast accepts a null cause; SwitchAction kind 0 registers this mode
                // through invokeOnCompletion.
                p1 as Throwable?
                callback.invoke()
                return Unit
            }
            1 -> {
                p1 as PackedOffset
                callback.invoke()
                return Unit
            }
            2, 3 -> {
                val receiver = p1 as ChartReceiver
                // The callback is expected to return a Float: a non-NaN value of another Number
                // type fails the Float? cast below.
                val raw = callback.invoke()
                // NaN progress is reported as 0
                val progress = (if ((raw as Number).toFloat().isNaN()) null else raw) as Float?
                val value = progress ?: 0f
                // Example: a result of 0.4f gives ChartItem(0.4f, 0f..1f, 0) and NaN gives value
                // 0f; the value is not clamped to the range.
                ChartScope.d(
                    receiver,
                    ChartItem(value, 0f..1f, 0)
                )
                return Unit
            }
            4 -> {
                p1 as Float
                // Any Number result is converted with toFloat, so an Int 3 becomes 3.0f; the Float
                // argument itself is ignored.
                return (callback.invoke() as Number).toFloat()
            }
            5 -> {
                p1 as ResultEvent
                return callback.invoke()
            }
            6 -> {
                val navBuilder = p1 as RouteGraphBuilder
                val entry = ScreenLambda(callback, 1)
                // The callback is wrapped in ScreenLambda with 1 and then in a ComposableBlock. It
                // is combined with the ScreenNavigator that store.b returns, and the a() result of
                // that ScreenDestination is appended to the builder's j list.
                val content = ComposableBlock(-1255814650, entry, true)
                val store = navBuilder.g
                val vm = store.b(ScreenNavigator::class) as ScreenNavigator
                val nrc = ScreenDestination(vm, content)
                navBuilder.j.add(nrc.a())
                return Unit
            }
            7, 8, 9, 12, 13, 15, 16, 17 -> {
                p1 as KeyboardActionScope
                callback.invoke()
                return Unit
            }
            10, 11 -> {
                p1 as Unit
                callback.invoke()
                return Unit
            }
            14 -> {
                p1 as Throwable?
                callback.invoke()
                return Unit
            }
            else -> {
                p1 as MeasureContext
                // Every mode not listed above lands here, including negatives; it requires a
                // MeasureContext argument and a PackedOffset result.
                return callback.invoke() as PackedOffset
            }
        }
    }
}
