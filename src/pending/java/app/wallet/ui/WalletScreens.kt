/*
 * Draws a wallet balance card and the small token images it shows. WalletBalanceCard builds a box
 * with a gradient brush, holding four offset DecorativeCircle calls. The box also holds a column
 * with the total-balance label, a row with the amount formatted by amountFormat and an icon, a
 * reward line, and a strip of token images spaced 16 apart. The strip uses TokenLogo for each
 * entry of state.tokens.items, or TokenAvatar when that list is empty. Each function opens a group
 * with e0 under its own key and may skip its body when the changed bits and F() allow. At the end
 * it stores a callback in the scope from u() when one exists.
 */
package app.wallet.ui

import android.icu.text.DecimalFormat
import app.ui.b0_2
import e0.a2_2
import e0.u1_2
import e0.w_2
import e1.n_2
import e1.o_2
import e1.t_2
import e1.u_2
import pro.obnedor.checker_node.ui.wallet.Loaded
import pro.obnedor.storage.R
import s1.p_2
import app.theme.ColorPalette
import u2.i1_2
import app.animation2.w0_2
import z1.d0_2
import z1.z_2

fun TokenAvatar(modifier: p_2, composer: o_2, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.e0(-664001869)
    // Skips only when g(modifier) is false, bit 0 of changed is clear and F() is true. With
    // changed 0 and g false the test gives 2 and 3 = 2; with g true it gives 4 and 3 = 0, so the
    // body runs.
    if ((((if (composerImpl.g(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val sized = a2_2.p(modifier, 24f)
        composerImpl.c0(-18735820)
        var drawBlock = composerImpl.Q()
        // The draw block is built only when Q() returns the n_2.a marker, then passed to n0 so
        // later passes can read it back instead of allocating.
        if (drawBlock === n_2.a) {
            drawBlock = t4.a_2(3)
            composerImpl.n0(drawBlock)
        }
        val onDraw = drawBlock as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        e0.p_2.a(w1.h_2.e(sized, onDraw), composerImpl, 0)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // Stored only when u() returns a scope; aq.a_2 receives the same modifier and changed.
        scope.d = aq.a_2(modifier, changed, 16)
    }
}

fun TokenLogo(changed: Int, composer: o_2, iconUrl: String, modifier: p_2) {
    val composerImpl = composer as t_2
    composerImpl.e0(-1960956425)
    // The modifier contributes 4 or 2 and iconUrl contributes 32 or 16. The body is skipped only
    // when dirty and 0x13 equals 18, which needs both g calls false and bit 0 of changed clear,
    // e.g. changed 0 gives 2 or 16 = 18.
    val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(iconUrl)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val sized = a2_2.p(modifier, 24f)
        // The same placeholder drawable is resolved twice, once inline and once as
        // fallbackPainter, and both go to l9.m_2.d along with iconUrl.
        val fallbackPainter = g9.f_2.R(R.drawable.ic_42_token_placeholder, 0, composerImpl)
        // The flag argument shifts iconUrl's bits 16 and 32 down to 2 and 4, e.g. dirty 34 gives
        // (34 shr 3) and 0xe = 4, ORed with 0x9030 into 0x9034.
        l9.m_2.d(
            iconUrl, sized, g9.f_2.R(R.drawable.ic_42_token_placeholder, 0, composerImpl), fallbackPainter,
            null, null, null, null, composerImpl,
            ((dirty shr 3) and 0xe) or 0x9030, 0, 32736
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = aq.c_2(modifier, iconUrl, changed, 3)
    }
}

fun DecorativeCircle(modifier: p_2, composer: o_2, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.e0(-1064597943)
    // Same skip test as TokenAvatar, with its own group key and cached draw block t4.a_2(2).
    if ((((if (composerImpl.g(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.F()) {
        composerImpl.W()
    } else {
        // The modifier is clipped with m0.e_2.a before the draw block is attached.
        val clipped = w1.h_2.c(modifier, m0.e_2.a)
        composerImpl.c0(2051771830)
        var drawBlock = composerImpl.Q()
        if (drawBlock === n_2.a) {
            drawBlock = t4.a_2(2)
            composerImpl.n0(drawBlock)
        }
        val onDraw = drawBlock as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        e0.p_2.a(w1.h_2.e(clipped, onDraw), composerImpl, 0)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = aq.a_2(modifier, changed, 15)
    }
}

fun WalletBalanceCard(modifier: p_2, state: Loaded, composer: o_2, changed: Int) {
    // Read before the skip test, so state.tokens is accessed even on passes that skip.
    val tokens = state.tokens
    val composerImpl = composer as t_2
    composerImpl.e0(1291011671)
    // Only state goes through g; the modifier counts only through bits 0 and 1 of changed.
    // Skipping needs bit 1 set, bit 0 clear and g(state) false, e.g. changed 2 gives 2 or 16 = 18.
    if (((changed or (if (composerImpl.g(state)) 32 else 16)) and 0x13) == 18 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val fullWidth = a2_2.f(modifier, 1.0f)
        // The top colour is one of two literal values chosen by y.n_2.r; the bottom colour comes
        // from ColorPalette.gradientEnd.
        val topColor = z_2.e(if (y.n_2.r(composerImpl)) 4287598479L else 3427749711L)
        val colors = arrayOfNulls<z1.t_2>(2)
        colors[0] = z1.t_2(topColor)
        val bottomColor = ColorPalette.gradientEnd
        colors[1] = z1.t_2(bottomColor)
        val colorList = xa.i_2.V(*colors)
        // Vertical gradient from (0, 0) to (0, +Inf), both packed as float bits
        val startX = 0.0f.toRawBits().toLong()
        // Each offset keeps x in the high 32 bits and y in the low 32. The start is therefore 0L,
        // and the end differs only by infinity's bits in the low word.
        val startOffset = (0.0f.toRawBits().toLong() and 0xffffffffL) or (startX shl 32)
        val endX = 0.0f.toRawBits().toLong()
        val endYBits = Float.POSITIVE_INFINITY.toRawBits()
        val brush = d0_2(colorList, null, startOffset, (endYBits.toLong() and 0xffffffffL) or (endX shl 32))
        val cornerRadius = 20f
        // m0.e_2.d receives 20f for its first two radii and 0 for the next two.
        val background = y.n_2.e(fullWidth, brush, m0.e_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), 4)
        val topStart = s1.c_2.a
        val boxPolicy = e0.p_2.d(topStart, false)
        val compositeKey = java.lang.Long.hashCode(composerImpl.T)
        val locals = composerImpl.m()
        val boxModifier = s1.a_2.c(composerImpl, background)
        val nodeConstructor = t2.g_2.b
        // Every container here follows one order: g0, then l with the node constructor when S is
        // true or q0 otherwise, then measure policy, locals, key hash, the after-key block and the
        // materialised modifier last.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        val updateMeasurePolicy = t2.g_2.f
        u_2.G(composerImpl, boxPolicy, updateMeasurePolicy)
        val updateLocals = t2.g_2.e
        u_2.G(composerImpl, locals, updateLocals)
        val updateKeyHash = t2.g_2.g
        u_2.v(composerImpl, compositeKey, updateKeyHash)
        val afterKeyBlock = t2.g_2.h
        u_2.C(composerImpl, afterKeyBlock)
        val updateModifier = t2.g_2.d
        u_2.G(composerImpl, boxModifier, updateModifier)

        // Decorative circles behind the balance
        val base = s1.m_2.b
        val circlesArea = w1.h_2.d(a2_2.f(base, 1.0f))
        val circlesModifier = e0.u_2.a.b(circlesArea)
        val circlesPolicy = e0.p_2.d(s1.c_2.j, false)
        val circlesKey = java.lang.Long.hashCode(composerImpl.T)
        val circlesLocals = composerImpl.m()
        val circlesMaterialized = s1.a_2.c(composerImpl, circlesModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        u_2.G(composerImpl, circlesPolicy, updateMeasurePolicy)
        u_2.G(composerImpl, circlesLocals, updateLocals)
        // w0_2.q takes the key hash and after-key block together, replacing the separate u_2.v and
        // u_2.C calls used for the outer box.
        w0_2.q(circlesKey, composerImpl, updateKeyHash, composerImpl, afterKeyBlock)
        u_2.G(composerImpl, circlesMaterialized, updateModifier)
        val density = composerImpl.k(i1_2.h) as q3.c_2
        // largeOffset and smallOffset are e0 results for 50f and 30f on the density read through
        // k(i1_2.h). The four offset blocks below are rebuilt from them.
        val largeOffset = density.e0(50f)
        val smallOffset = density.e0(30f)
        val circleSize = 110f
        val firstCircle = a2_2.p(base, circleSize)
        composerImpl.c0(-983070857)
        val smallChanged = composerImpl.d(smallOffset)
        var firstOffset = composerImpl.Q()
        val empty = n_2.a
        // The first block depends only on smallOffset, so d(smallOffset) alone decides a rebuild;
        // the other three test both offsets.
        if (smallChanged || firstOffset === empty) {
            firstOffset = am.b_2(smallOffset, 5)
            composerImpl.n0(firstOffset)
        }
        val firstOffsetBlock = firstOffset as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        DecorativeCircle(mn.b_2.e(firstCircle, firstOffsetBlock), composerImpl, 0)
        val secondCircle = a2_2.p(base, circleSize)
        composerImpl.c0(-983064898)
        val secondChanged = composerImpl.d(largeOffset) or composerImpl.d(smallOffset)
        var secondOffset = composerImpl.Q()
        if (secondChanged || secondOffset === empty) {
            // gl.b_2 receives 1, 2 and 3 for the second, third and fourth circles, all passed 110f
            // through a2_2.p.
            secondOffset = gl.b_2(largeOffset, smallOffset, 1)
            composerImpl.n0(secondOffset)
        }
        val secondOffsetBlock = secondOffset as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        DecorativeCircle(mn.b_2.e(secondCircle, secondOffsetBlock), composerImpl, 0)
        val thirdCircle = a2_2.p(base, circleSize)
        composerImpl.c0(-983058718)
        val thirdChanged = composerImpl.d(largeOffset) or composerImpl.d(smallOffset)
        var thirdOffset = composerImpl.Q()
        if (thirdChanged || thirdOffset === empty) {
            thirdOffset = gl.b_2(largeOffset, smallOffset, 2)
            composerImpl.n0(thirdOffset)
        }
        val thirdOffsetBlock = thirdOffset as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        DecorativeCircle(mn.b_2.e(thirdCircle, thirdOffsetBlock), composerImpl, 0)
        val fourthCircle = a2_2.p(base, circleSize)
        composerImpl.c0(-983052414)
        val fourthChanged = composerImpl.d(largeOffset) or composerImpl.d(smallOffset)
        var fourthOffset = composerImpl.Q()
        if (fourthChanged || fourthOffset === empty) {
            fourthOffset = gl.b_2(largeOffset, smallOffset, 3)
            composerImpl.n0(fourthOffset)
        }
        val fourthOffsetBlock = fourthOffset as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        DecorativeCircle(mn.b_2.e(fourthCircle, fourthOffsetBlock), composerImpl, 0)
        // Closes the circles box after its four DecorativeCircle nodes, so the column that follows
        // is its sibling inside the outer box.
        composerImpl.q(true)

        val columnPadding = e0.e_2.C(base, 0.0f, 34f, 0.0f, 16f, 5)
        val horizontalPadding = 24f
        // horizontalPadding is reused below as the a2_2.p value for the icon beside the amount.
        val columnModifier = e0.e_2.A(columnPadding, horizontalPadding, 0.0f, 2)
        val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, composerImpl, 0)
        val columnKey = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals = composerImpl.m()
        val columnMaterialized = s1.a_2.c(composerImpl, columnModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        u_2.G(composerImpl, columnPolicy, updateMeasurePolicy)
        u_2.G(composerImpl, columnLocals, updateLocals)
        w0_2.q(columnKey, composerImpl, updateKeyHash, composerImpl, afterKeyBlock)
        u_2.G(composerImpl, columnMaterialized, updateModifier)
        val totalLabel = ne.b_2.S(R.string.total_balance, composerImpl)
        val textColor = ColorPalette.textPrimary
        ua.i_2.o(0, 0, 0, 494, textColor, 0L, composerImpl, null, totalLabel, null, null)
        val rowPolicy = u1_2.a(e0.l_2.g(4f), s1.c_2.l, composerImpl, 54)
        val rowKey = java.lang.Long.hashCode(composerImpl.T)
        val rowLocals = composerImpl.m()
        val rowMaterialized = s1.a_2.c(composerImpl, base)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        u_2.G(composerImpl, rowPolicy, updateMeasurePolicy)
        u_2.G(composerImpl, rowLocals, updateLocals)
        w0_2.q(rowKey, composerImpl, updateKeyHash, composerImpl, afterKeyBlock)
        u_2.G(composerImpl, rowMaterialized, updateModifier)
        // Formatted again on every pass that does not skip, through the single shared
        // amountFormat.
        val formattedBalance = amountFormat.format(state.value)
        ab.m_2.G(0, 26, textColor, composerImpl, null, formattedBalance, null, null)
        val iconModifier = a2_2.p(base, horizontalPadding)
        y.n_2.b(
            g9.f_2.R(R.drawable.ic_40_w_token, 0, composerImpl), null, iconModifier,
            null, null, 0.0f, null, composerImpl, 440, 120
        )
        // Closes the row holding the amount and its icon; the reward text then continues in the
        // column.
        composerImpl.q(true)
        ua.o_2.n(
            f.e_2.k(base, 26f, composerImpl, R.string.your_reward, composerImpl),
            null, 0, 0, null, textColor, null, 0L, null, composerImpl, 0, 478
        )
        e0.e_2.h(composerImpl, a2_2.h(base, 6f))
        val tokensPolicy = e0.p_2.d(topStart, false)
        val tokensKey = java.lang.Long.hashCode(composerImpl.T)
        val tokensLocals = composerImpl.m()
        val tokensMaterialized = s1.a_2.c(composerImpl, base)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        u_2.G(composerImpl, tokensPolicy, updateMeasurePolicy)
        u_2.G(composerImpl, tokensLocals, updateLocals)
        w0_2.q(tokensKey, composerImpl, updateKeyHash, composerImpl, afterKeyBlock)
        u_2.G(composerImpl, tokensMaterialized, updateModifier)
        if (tokens.items.isEmpty()) {
            // Overlapping placeholders while no tokens are known
            composerImpl.c0(1883770679)
            // Each value n from the iterator shifts a placeholder by n*16 along x, e.g. 2 gives
            // 32.
            val iterator = ui.g_2(0, 2, 1).iterator()
            while ((iterator as ui.f_2).c) {
                TokenAvatar(e0.e_2.w(base, ((iterator as b0_2).nextInt() * 16).toFloat(), 0.0f, 2), composerImpl, 0)
            }
            composerImpl.q(false)
        } else {
            composerImpl.c0(1883865818)
            // Logos follow list order with index*16 offsets, e.g. the token at index 3 sits at 48.
            tokens.items.forEachIndexed { index, token ->
                val offset = e0.e_2.w(base, (index * 16).toFloat(), 0.0f, 2)
                TokenLogo(0, composerImpl, token.iconUrl, offset)
            }
            composerImpl.q(false)
        }
        // Three containers opened by g0 are still open here: the outer box, the column and the
        // token box. This matches the three true flags.
        f.e_2.r(composerImpl, true, true, true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // Kind 0 makes ActionDispatcher call WalletBalanceCard with this modifier and state,
        // passing a u_2.J(7) value in place of changed.
        scope.d = ActionDispatcher(modifier, state, changed, 0)
    }
}

/**
 * The pattern groups the integer part and keeps at most two fraction digits. For example,
 * 1234567.891 reads 1,234,567.89 where commas group and a dot separates decimals.
 */
@JvmField
val amountFormat: DecimalFormat = xa.i_2.P("###,###.##")
