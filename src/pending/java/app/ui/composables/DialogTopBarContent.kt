/*
 * Implements a three-argument callback with three bodies chosen by kind. Kind 0 forwards three
 * stored content callbacks and count to db.f_2.b. Kind 1 builds a dialog from the same_file_name
 * strings, with confirm and dismiss actions. Any other kind draws a shadowed, clickable tile with
 * an icon, a label and a count badge. Every body reads a scope from p1, a composer from p2 and
 * changed bits from p3, and calls W() instead of drawing when the masked bits match and F()
 * returns true. The second constructor fixes kind at 2, which lands in the tile branch. Every call
 * returns bi.i0_2.a.
 */
package app.ui.composables

import pro.obnedor.storage.R

/** Top bar, same-file-name dialog and tile contents; [kind] selects the body that runs. */
class DialogTopBarContent : pi.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Only 0 and 1 are named in invoke, so every other value, including the 2 set by the second
     * constructor, runs the tile branch.
     */
    @JvmField
    val kind: Int

    /**
     * In kind 1 this is the file count that picks singular or plural texts; kind 0 and the tile
     * branch forward it unchanged.
     */
    @JvmField
    val count: Int

    /**
     * Its type depends on kind: a content callback for kind 0, onKeep for kind 1 and the tile
     * shape otherwise.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: bi.f_2<*>?

    @JvmField
    val third: Any?

    constructor(count: Int, first: bi.f_2<*>?, second: bi.f_2<*>?, third: bi.f_2<*>?, kind: Int) {
        this.kind = kind
        this.count = count
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The click callback is stored in second and the item in third; the tile branch reads them
     * from there.
     */
    constructor(shape: m0.d_2?, onClick: pi.a_2<*>?, count: Int, item: zl.a_2?) {
        kind = 2
        first = shape
        second = onClick
        this.count = count
        third = item
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as e0.z_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4, so only 16 matches after masking. For example,
                // changed 16 can skip, while 17 or 0 always draws.
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    composer.W()
                } else {
                    val modifier = e0.a2_2.f(s1.m_2.b, 1.0f)
                    val firstContent = first as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                    val secondContent = second as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                    val thirdContent = third as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                    db.f_2.b(modifier, count, firstContent, secondContent, thirdContent, composer, 6)
                }
            }
            1 -> {
                val scope = p1 as e0.z_2
                val composer = p2 as e1.o_2
                var changed = (p3 as Number).toInt()
                val onCancel = third as pi.a_2<bi.i0_2>
                val onKeep = first as pi.a_2<bi.i0_2>
                val onClose = second as pi.a_2<bi.i0_2>
                // When bits 1 and 2 are both clear, 4 or 2 is added depending on g(scope), so
                // changed 0 becomes 4 or 2 before the skip check.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as e1.t_2).g(scope)) 4 else 2
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and only 18 matches. For example, 2 or 16 =
                // 18 can skip, while 4 or 16 = 20 masks to 16 and draws.
                if ((changed and 0x13) == 18 && (composer as e1.t_2).F()) {
                    composer.W()
                } else {
                    // Only a count above 1 selects same_file_names, so 0 and 1 both get the
                    // singular title.
                    val fileNames = count
                    val keepTitle = ne.b_2.S(
                        if (fileNames > 1) R.string.same_file_names else R.string.same_file_name,
                        composer,
                    )
                    // The array is filled only after the title call and is read only by the plural
                    // lookup, which gets fileNames both as the quantity and as its single format
                    // argument.
                    val formatArgs = arrayOfNulls<Any>(1)
                    bd.h_2.s(keepTitle, null, 0L, null, 0, 0, null, composer, 0, 126)
                    formatArgs[0] = fileNames
                    ua.g_2.n(
                        0, 0, 0, 254, 0L, 0L, composer, null,
                        ne.b_2.O(R.plurals.same_file_name_text, fileNames, formatArgs, composer),
                        null, null,
                    )
                    // The confirm label is keep_all for more than one file and keep_both
                    // otherwise.
                    val keepTitle2 = ne.b_2.S(if (fileNames > 1) R.string.keep_all else R.string.keep_both, composer)
                    val cancelTitle = ne.b_2.S(R.string.cancel, composer)
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(978495019)
                    // Boolean or evaluates both g calls every time. The action is rebuilt from
                    // onKeep and onClose when either reports true or Q() returns the e1.n_2.a
                    // object, and otherwise the value from Q() is reused.
                    val keepChanged = composerImpl.g(onKeep) or composerImpl.g(onClose)
                    var keepAction = composerImpl.Q()
                    val empty = e1.n_2.a
                    if (keepChanged || keepAction === empty) {
                        keepAction = dn.e_2(onKeep, onClose, 14)
                        composerImpl.n0(keepAction)
                    }
                    val onConfirm = keepAction as pi.a_2<bi.i0_2>
                    composerImpl.q(false)
                    composerImpl.c0(978496717)
                    val cancelChanged = composerImpl.g(onCancel) or composerImpl.g(onClose)
                    var cancelAction = composerImpl.Q()
                    if (cancelChanged || cancelAction === empty) {
                        // Built the same way as the confirm action, but from onCancel and with 15
                        // instead of 14.
                        cancelAction = dn.e_2(onCancel, onClose, 15)
                        composerImpl.n0(cancelAction)
                    }
                    val onDismiss = cancelAction as pi.a_2<bi.i0_2>
                    composerImpl.q(false)
                    // Only bits 1 to 3 of changed (mask 0xe) are passed on, together with the
                    // constant 103.
                    g9.f_2.b(
                        scope, null, 0L, 0L,
                        keepTitle2, cancelTitle, false, false,
                        onConfirm, onDismiss, composerImpl, changed and 0xe, 103,
                    )
                }
            }
            else -> {
                val scope = p1 as e0.v_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                val shape = first as m0.d_2
                // This is the same bit adjustment as in kind 1, kept in a new value because
                // changed is immutable here.
                val withScopeFlag = if ((changed and 6) == 0) {
                    changed or if ((composer as e1.t_2).g(scope)) 4 else 2
                } else {
                    changed
                }
                if ((withScopeFlag and 0x13) == 18 && (composer as e1.t_2).F()) {
                    composer.W()
                } else {
                    val maxWidth = scope.b()
                    val modifierCompanion = s1.m_2.b
                    // The tile width comes from scope.b(), and its fixed value of 78f, elevation
                    // 4f and shape are passed along.
                    val shadowModifier = w1.h_2.l(
                        e0.a2_2.h(e0.a2_2.t(modifierCompanion, maxWidth), 78f),
                        4f, shape, 0L, 0L, 28,
                    )
                    val colorsLocal = rn.b_2.a
                    val composerImpl = composer as e1.t_2
                    // The background colour is read through composerImpl.k, and the click callback
                    // comes from second, so second must hold a pi.a_2 in this branch.
                    val tileModifier = mn.b_2.c(
                        w1.h_2.c(
                            y.n_2.f(shadowModifier, (composerImpl.k(colorsLocal) as app.theme.MelraZoColors).n(), shape),
                            shape,
                        ),
                        null, null, true,
                        second as pi.a_2<bi.i0_2>, composer, 23,
                    )
                    val item = third as zl.a_2
                    val topStart = s1.c_2.a
                    val measurePolicy = e0.p_2.d(topStart, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    // This runs the same g0 to q(true) node sequence as kind 6 of
                    // ComposeLambdaWrapper, with a measure policy aligned to topStart.
                    val materializedModifier = s1.a_2.c(composer, tileModifier)
                    val nodeFactory = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, localMap, t2.g_2.e)
                    e1.u_2.v(composer, compositeKeyHash, t2.g_2.g)
                    e1.u_2.C(composer, t2.g_2.h)
                    e1.u_2.G(composer, materializedModifier, t2.g_2.d)
                    val iconSizeModifier = e0.a2_2.h(modifierCompanion, 60f)
                    val center = s1.c_2.j
                    val boxScope = e0.u_2.a
                    // The icon is 60f in size, centred, and drawn from item.a; the label text is
                    // resolved from item.b.
                    val iconModifier = boxScope.a(iconSizeModifier, center)
                    y.n_2.b(
                        g9.f_2.R(item.a, 0, composer),
                        null, iconModifier, null, null, 0.0f, null, composer, 56, 120,
                    )
                    val labelBase = boxScope.a(modifierCompanion, topStart)
                    val padding = 10f
                    // Padding is 10f on three sides and 0f on the fourth, with flag 8.
                    val labelModifier = e0.e_2.C(labelBase, padding, padding, padding, 0.0f, 8)
                    bd.h_2.t(
                        0.0f, 0, 1, 0, 3072, 2036, 0L, 0L, composer,
                        null, null, ne.b_2.S(item.b, composer), null, labelModifier,
                    )
                    // The badge is added after q(true), so it is emitted outside the g0 to q(true)
                    // bracket that wraps the icon and label.
                    composerImpl.q(true)
                    val badgeModifier = boxScope.a(modifierCompanion, topStart)
                    ua.o_2.c(count, 0, composer, badgeModifier)
                }
            }
        }
        return bi.i0_2.a
    }
}
