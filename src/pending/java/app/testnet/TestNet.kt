/*
 * Emits two UI pieces through a composer cast to e1.t_2. AccountSwitchDialog folds its three
 * inputs into dirty bits, then passes show and onDismissRequest to db.f_2.k with content built
 * from AccountDialogContent. PolygonTestNetBanner nests a card box, a padded column and a row,
 * filling the row with an icon, a spacer and a label and adding a description below the row.
 */
package app.testnet

import accounts.AccountDialogContent
import com.google.android.gms.internal.measurement.c3_2
import dialogs.DialogRestart
import pro.obnedor.storage.R
import restart.ModifierRestart
import theme.AppColors
import theme.LocalAppColors
import theme.Palette

fun AccountSwitchDialog(show: Boolean, onDismissRequest: () -> Unit, onAccountChange: () -> Unit, composer: e1.o_2, changed: Int) {
    // Any composer other than e1.t_2 makes this cast throw.
    val composerImpl = composer as e1.t_2
    composerImpl.e0(1688532741)
    val dirty = (if (composerImpl.h(show)) 4 else 2) or changed or (if (composerImpl.i(onDismissRequest)) 32 else 16) or
        (if (composerImpl.i(onAccountChange)) 256 else 128)
    // 0x93 keeps the low value of each slot (show 2, onDismissRequest 16, onAccountChange 128)
    // plus the 1 bit. Since 146 = 128 + 16 + 2, any input reported as changed rules out the skip
    // branch.
    if ((dirty and 0x93) == 146 && composerImpl.F()) {
        composerImpl.W()
    } else {
        // show's bits stay in place via the 0xe mask. onDismissRequest's 16 or 32 moves up 12 bits
        // to 0x10000 or 0x20000 under the 0x70000 mask, and 0x180000 is added unchanged.
        db.f_2.k(
            show, null, null, null, null, onDismissRequest,
            m1.j.c(959419258, AccountDialogContent(onAccountChange, onDismissRequest, 3), composerImpl), composerImpl,
            (dirty and 0xe) or 0x180000 or ((dirty shl 12) and 0x70000), 30
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = DialogRestart(show, onDismissRequest, onAccountChange, changed, 2)
    }
}

fun PolygonTestNetBanner(modifier: s1.p_2, composer: e1.o_2, changed: Int) {
    val composerImpl = composer as e1.t_2
    composerImpl.e0(639431580)
    // The skip branch is possible only when changed and 3 equals 2.
    if ((changed and 3) == 2 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val fullWidth = e0.a2_2.f(modifier, 1.0f)
        val colorsLocal = LocalAppColors
        // The card's color is cardBackground from LocalAppColors, which is read again later for
        // the description's secondaryText.
        val cardModifier = y.n_2.f(fullWidth, (composerImpl.k(colorsLocal) as AppColors).cardBackground, m0.e_2.b(20f))
        // Card box
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = s1.a_2.c(composerImpl, cardModifier)
        val constructor = t2.g_2.b
        // Each of the three nodes uses l(constructor) while S is true and q0() otherwise, then
        // receives its policy, locals, key hash and modifier.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = t2.g_2.f
        e1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.e
        e1.u_2.G(composerImpl, localMap, setLocalMap)
        val setKeyHash = t2.g_2.g
        e1.u_2.v(composerImpl, keyHash, setKeyHash)
        val applyOnAttach = t2.g_2.h
        e1.u_2.C(composerImpl, applyOnAttach)
        val setModifier = t2.g_2.d
        e1.u_2.G(composerImpl, materialized, setModifier)
        // Column with the label row and the description
        val empty = s1.m_2.b
        val columnModifier = e0.e_2.y(empty, 16f)
        val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = s1.a_2.c(composerImpl, columnModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        e1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy)
        e1.u_2.G(composerImpl, columnLocalMap, setLocalMap)
        v.w0_2.q(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        e1.u_2.G(composerImpl, columnMaterialized, setModifier)
        // Label row: icon, spacer and label
        val rowPolicy = e0.u1_2.a(e0.l_2.a, s1.c_2.k, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocalMap = composerImpl.m()
        val rowMaterialized = s1.a_2.c(composerImpl, empty)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        e1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy)
        e1.u_2.G(composerImpl, rowLocalMap, setLocalMap)
        v.w0_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        e1.u_2.G(composerImpl, rowMaterialized, setModifier)
        y.n_2.b(g9.f_2.R(R.drawable.ic_24_polygon, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124)
        e0.e_2.h(composerImpl, e0.a2_2.t(empty, 8f))
        // The label uses Palette.titleDark when y.n_2.r(composerImpl) returns true and
        // Palette.titleLight otherwise.
        c3_2.r(
            ne.b_2.S(R.string.polygon_test_net_label, composerImpl), null, null,
            if (y.n_2.r(composerImpl)) Palette.titleDark else Palette.titleLight, 0, null, null, composerImpl, 0, 118
        )
        // The three q(true) calls pair with the three g0() calls in reverse order. This one ends
        // the row, so the description that follows sits in the column below the row.
        composerImpl.q(true)
        x8.f0_2.o(
            f.e_2.k(empty, 12, composerImpl, R.string.polygon_test_net_text, composerImpl), null,
            (composerImpl.k(colorsLocal) as AppColors).secondaryText, 0, 0, null, null, 0L, 0L, composerImpl, 0, 506
        )
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ModifierRestart(modifier, changed, 20)
    }
}
