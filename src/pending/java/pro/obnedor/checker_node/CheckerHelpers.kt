package pro.obnedor.checker_node

import app.tasks2.w_2
import android.os.Bundle
import e0.a2_2
import e1.b1_2
import e1.o_2
import e1.u_2
import java.util.HashMap
import s1.m_2
import s1.p_2
import u7.j
import u7.z_2
import app.animation2.l_2
import z1.t_2

fun concatFourStrings(first: String, second: String, third: String, fourth: String) =
    first + second + third + fourth

/**
 * Example: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float) =
    (value - origin) * scale + offset

/**
 * Int arithmetic wraps silently on overflow.
 */
fun multiplyAddInts(a: Int, b: Int, c: Int, d: Int) = a * b + c + d

/**
 * The value is only handed to q2.a_2.c; the returned wrapper is always built from 0, whatever the
 * input.
 */
fun createCheckedWrapper(value: String): w_2 {
    q2.a_2.c(value)
    return w_2(0)
}

fun wrapLongValue(value: Long) =
    u_2.x(t_2(value))

/**
 * The char goes last, even though it is the first parameter: ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(ch: Char, text: String, suffix: String) =
    StringBuilder(text).append(suffix).append(ch).toString()

fun prefixWithClassName(obj: Any, prefix: String) =
    prefix + obj.javaClass.name

fun buildFourStrings(first: String, second: String, third: String, fourth: String) =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

/**
 * This appends to the caller's builder, so the builder keeps the added text after the call.
 */
fun appendFloatAndChar(builder: StringBuilder, value: Float, ch: Char) =
    builder.append(value).append(ch).toString()

fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) =
    builder.append(first).append(second).append(third).toString()

/**
 * Example: (1, 2, "a", "-", "b") gives "a1-2b".
 */
fun buildInterleavedText(
    firstNumber: Int,
    secondNumber: Int,
    head: String,
    middle: String,
    tail: String
): StringBuilder {
    return StringBuilder(head).append(firstNumber).append(middle).append(secondNumber).append(tail)
}

fun buildIntWithSuffix(number: Int, text: String, suffix: String) =
    StringBuilder(text).append(number).append(suffix)

fun buildLongWithSuffix(number: Long, text: String, suffix: String) =
    StringBuilder(text).append(number).append(suffix)

fun newBuilderWith(text: String) =
    StringBuilder().append(text)

fun newBuilderPair(first: String, second: String) =
    StringBuilder().append(first).append(second)

fun applyThenTransform(
    align: m_2,
    amount: Float,
    composer: o_2,
    align2: m_2,
    amount2: Float
): p_2 {
    // Only the first alignment and amount are applied through the composer; the second pair only
    // builds the returned value.
    e0.e_2.h(composer, a2_2.h(align, amount))
    return a2_2.f(align2, amount2)
}

fun configureTwoTargets(value: Int, composer: o_2, dimension: t2.e_2, composer2: o_2, spacing: t2.d_2) {
    u_2.v(composer, value, dimension)
    u_2.C(composer2, spacing)
}

/**
 * tag is the last parameter but is passed first; the message is text followed by value.
 */
fun postIntMessage(value: Int, text: String, tag: String) {
    r5.a_2.v(tag, StringBuilder(text).append(value).toString())
}

/**
 * value is stored under key and value2 under key2. If the two keys are equal, the second put
 * overwrites the first.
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
 * A null input returns normally, and any non-null input throws ClassCastException.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun postConcatMessage(first: String, second: String, tag: String) {
    r5.a_2.v(tag, StringBuilder(first).append(second).toString())
}

// The non-null parameters are checked on entry; only the key lookup is returned.
fun bundleHasKey(bundle: Bundle, first: String, second: String, third: String, key: String) =
    bundle.containsKey(key)

fun applyIntsAndGate(composer: e1.t_2, first: Int, second: Int, fn: pi.c_2): Boolean {
    composer.c0(first)
    composer.c0(second)
    return composer.g(fn)
}

fun applyBoolIntGate(composer: e1.t_2, flag: Boolean, value: Int, state: b1_2): Boolean {
    composer.q(flag)
    composer.c0(value)
    return composer.g(state)
}

fun applyBoolIntFlow(composer: e1.t_2, flag: Boolean, value: Int, entry: z_2): Boolean {
    composer.q(flag)
    composer.c0(value)
    return composer.i(entry)
}

/**
 * Example: (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10. Overflow wraps silently.
 */
fun linearInt(a: Int, b: Int, c: Int, d: Int) =
    (a - b) * c + d
