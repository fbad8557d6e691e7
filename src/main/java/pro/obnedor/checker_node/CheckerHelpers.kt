/*
 * Top-level helpers that take all their input as arguments and keep no state between calls. String
 * helpers join text with + or a StringBuilder, and some return the builder rather than a String.
 * Arithmetic helpers compute small linear expressions. Composer helpers close and open replace
 * groups and report whether a value changed. Logging, map, bundle and null helpers each do one
 * platform call or check.
 */
@file:JvmName("CheckerHelpers")

package pro.obnedor.checker_node

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import android.os.Bundle
import androidx.compose.runtime.MutableState as b1_2
import androidx.compose.runtime.Composer as o_2
import java.util.HashMap
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.Modifier as p_2
import androidx.navigation.NavBackStackEntry as j
import androidx.navigation.NavHostController as z_2
import androidx.compose.animation.AnimatedContentScope as l_2
import androidx.compose.ui.graphics.Color as t_2

fun concatFourStrings(first: String, second: String, third: String, fourth: String) =
    first + second + third + fourth

/**
 * Example: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float) =
    (value - origin) * scale + offset

/**
 * Int arithmetic wraps on overflow; example 2, 3, 4, 5 gives 6 + 4 + 5 = 15.
 */
fun multiplyAddInts(a: Int, b: Int, c: Int, d: Int) = a * b + c + d

/**
 * The Nothing return type lets callers use this as an expression after which no code runs.
 */
fun createCheckedWrapper(value: String): Nothing {
    throw IllegalStateException(value)
}

/**
 * The Long bits are reused unchanged as the Color's unsigned packed value and are not read as an
 * ARGB Int.
 */
fun wrapLongValue(value: Long) =
    mutableStateOf(t_2(value.toULong()))

/**
 * Output order differs from parameter order: '!', "ab", "cd" gives "abcd!".
 */
fun concatWithChar(ch: Char, text: String, suffix: String) =
    StringBuilder(text).append(suffix).append(ch).toString()

/**
 * Uses the runtime class, so "x" with a String gives "xjava.lang.String".
 */
fun prefixWithClassName(obj: Any, prefix: String) =
    prefix + obj.javaClass.name

fun buildFourStrings(first: String, second: String, third: String, fourth: String) =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

/**
 * Mutates the caller's builder and returns its whole content, including anything appended earlier.
 */
fun appendFloatAndChar(builder: StringBuilder, value: Float, ch: Char) =
    builder.append(value).append(ch).toString()

fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) =
    builder.append(first).append(second).append(third).toString()

fun buildInterleavedText(
    firstNumber: Int,
    secondNumber: Int,
    head: String,
    middle: String,
    tail: String
): StringBuilder {
    // Example: 1, 2, "a", "-", "z" builds "a1-2z".
    return StringBuilder(head).append(firstNumber).append(middle).append(secondNumber).append(tail)
}

/**
 * Example: 5, "n=", ";" builds "n=5;".
 */
fun buildIntWithSuffix(number: Int, text: String, suffix: String) =
    StringBuilder(text).append(number).append(suffix)

fun buildLongWithSuffix(number: Long, text: String, suffix: String) =
    StringBuilder(text).append(number).append(suffix)

fun newBuilderWith(text: String) =
    StringBuilder().append(text)

fun newBuilderPair(first: String, second: String) =
    StringBuilder().append(first).append(second)

@Composable
fun applyThenTransform(
    align: m_2,
    amount: Float,
    composer: o_2,
    align2: m_2,
    amount2: Float
): p_2 {
    // Emits a spacer as a side effect, then returns an unrelated modifier filling amount2 of the
    // width.
    Spacer(align.height(amount.dp))
    return align2.fillMaxWidth(amount2)
}

fun <T> configureTwoTargets(value: Int, composer: o_2, dimension: T.(Int) -> Unit, composer2: o_2, spacing: T.() -> Unit) {
    // set runs dimension only on insert or when value differs from the stored one.
    Updater<T>(composer).set(value, dimension)
    Updater<T>(composer2).reconcile(spacing)
}

fun postIntMessage(value: Int, text: String, tag: String) {
    android.util.Log.v(tag, StringBuilder(text).append(value).toString())
}

/**
 * If key equals key2, value2 overwrites value.
 */
fun putTwoEntries(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}

// The non-null parameters are checked on entry; the int value itself is discarded.
fun validateAndIntValue(number: Number, scope: l_2, key: String, state: j, name: String) {
    number.toInt()
}

/**
 * Null passes silently; any non-null value throws.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun postConcatMessage(first: String, second: String, tag: String) {
    android.util.Log.v(tag, StringBuilder(first).append(second).toString())
}

// The non-null parameters are checked on entry; only the key lookup is returned.
fun bundleHasKey(bundle: Bundle, first: String, second: String, third: String, key: String) =
    bundle.containsKey(key)

/**
 * Both groups stay open; the caller must end them to keep the group structure balanced.
 */
fun applyIntsAndGate(composer: o_2, first: Int, second: Int, fn: Function1<*, *>): Boolean {
    composer.startReplaceGroup(first)
    composer.startReplaceGroup(second)
    return composer.changed(fn)
}

/**
 * flag picks whether a node or a replace group is closed before the new group keyed by value is
 * opened.
 */
fun applyBoolIntGate(composer: o_2, flag: Boolean, value: Int, state: b1_2<*>): Boolean {
    if (flag) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(value)
    return composer.changed(state)
}

fun applyBoolIntFlow(composer: o_2, flag: Boolean, value: Int, entry: z_2): Boolean {
    if (flag) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(value)
    // changedInstance compares by reference, so an equal but distinct controller counts as
    // changed.
    return composer.changedInstance(entry)
}

/**
 * Example: 7, 2, 3, 1 gives (7 - 2) * 3 + 1 = 16.
 */
fun linearInt(a: Int, b: Int, c: Int, d: Int) =
    (a - b) * c + d
