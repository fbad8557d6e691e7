/*
 * Builds the referral screen's friends statistics block as Compose-style functions that each take
 * a composer and a `changed` bitmask. FriendsStatsSection is the entry point: it lays out a column
 * with EarnRewardsText, a title and a rounded card holding two ReferralStatRow entries taken from
 * `state.friends`. When the user has direct friends it also adds a divider and an invite row
 * ending in BottomButton. ReferralStatRow draws a StatIcon, a label with a count, and a reward
 * amount. Every function follows the same steps: it ORs per-parameter change bits into `dirty` and
 * compares them with the all-unchanged pattern to either call impl.W() or emit its content. It
 * then stores a block holding its own arguments in the `d` field of the scope from impl.u().
 */
package referral

import app.flow.x3_2
import com.google.android.gms.internal.measurement.c3_2
import e0.a2_2
import e0.c1_2
import e0.h1_2
import e0.u1_2
import e0.w_2
import e1.t_2
import e1.u_2
import e3.g0_2
import i3.s_2
import pro.obnedor.checker_node.ui.referral.ReferralState
import pro.obnedor.storage.R
import app.animation2.w0_2
import z1.z_2

// ── Layout ────────────────────────────────────────────────────────────────

val RoundedShape: m0.d_2 = m0.e_2.b(30)

// ── Bottom button ─────────────────────────────────────────────────────────

fun BottomButton(onEvent: pi.c_2, composer: e1.o_2, changed: Int) {
    // Emits one u9.g_2.g element that uses a remembered click handler and the content `b_2.a`;
    // onEvent's change state lives in bits 2 and 4 of `changed` and `dirty`.
    val impl = composer as t_2
    impl.e0(-573997660)
    // If bits 2 and 4 of `changed` are both clear, the caller gave no answer for onEvent, so it is
    // compared here: 4 if impl.i reports a difference, 2 if not. For example, with changed = 0 and
    // the same onEvent, dirty = 2.
    val dirty = if ((changed and 6) == 0) {
        (if (impl.i(onEvent)) 4 else 2) or changed
    } else {
        changed
    }
    // With dirty = 2 (onEvent unchanged, bit 1 clear) the body may be skipped if impl.F() also
    // agrees; dirty = 4 or any value with bit 1 set always runs the body.
    if ((dirty and 3) == 2 && impl.F()) {
        impl.W()
    } else {
        // Remembered click handler, recreated only when onEvent changes
        impl.c0(1908455650)
        // The handler is rebuilt only when onEvent's bits read exactly 4, or when the slot holds
        // e1.n_2.a. Otherwise the lambda stored by impl.n0 on an earlier pass is reused.
        val invalid = (dirty and 0xe) == 4
        var cached: Any? = impl.Q()
        if (invalid || cached === e1.n_2.a) {
            cached = j(2, onEvent)
            impl.n0(cached)
        }
        val onClick = cached as pi.a_2
        impl.q(false)
        u9.g_2.g(null, false, null, null, null, null, onClick, b_2.a, impl, 12582912, 63)
    }
    // The restart block captures the caller's original `changed`, not `dirty`, so a rerun
    // recomputes the onEvent comparison.
    val scope = impl.u()
    if (scope != null) {
        scope.d = dp.h_2(changed, onEvent)
    }
}

// ── Earn rewards text ─────────────────────────────────────────────────────

fun EarnRewardsText(changed: Int, composer: e1.o_2) {
    // The only input is `changed`; any nonzero value forces the body to run even when impl.F()
    // would allow skipping.
    val impl = composer as t_2
    impl.e0(701021755)
    if (changed == 0 && impl.F()) {
        impl.W()
    } else {
        val rewards = ne.b_2.S(R.string.rewards, impl)
        val text = ne.b_2.T(R.string.earn_for_friend_scan, arrayOf<Any>("\$WN", rewards), impl)
        val wnStart = xi.m_2.B0(text, "\$WN", 0, false, 6)
        val rewardsStart = xi.m_2.B0(text, rewards, 0, false, 6)
        // Highlighted variant of the text; it is built but not displayed
        val builder = StringBuilder(16)
        ArrayList<Any>()
        val styles = ArrayList<e3.c_2<g0_2>>()
        ArrayList<Any>()
        builder.append(text)
        // Since the literal "$WN" is three characters long, the range ends three past its start.
        // For example, wnStart = 10 gives the range 10 to 13.
        if (wnStart != -1) {
            val style = g0_2(rn.c_2.m, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534)
            styles.add(e3.c_2(style, wnStart, wnStart + 3, 8))
        }
        if (rewardsStart != -1) {
            val style = g0_2(rn.c_2.m, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534)
            // The end is exclusive: a 7-character `rewards` found at 20 gives the range 20 to 27.
            val rewardsEnd = rewards.length + rewardsStart
            styles.add(e3.c_2(style, rewardsStart, rewardsEnd, 8))
        }
        val plain = builder.toString()
        val ranges = ArrayList<Any>(styles.size)
        val size = styles.size
        // Every collected style entry is given the builder's final length, so ranges are computed
        // against the full text.
        for (index in 0 until size) {
            ranges.add(styles[index].a(builder.length))
        }
        e3.g_2(plain, ranges)
        val padding = e0.e_2.A(s1.m_2.b, 16f, 0.0f, 2)
        c3_2.r(ne.b_2.S(R.string.earn_percent_of_friend, impl), padding, p3.k_2(3), 0L, 0, null, null, impl, 48, 120)
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = fi.g_2(changed, 20)
    }
}

// ── Stat icon ─────────────────────────────────────────────────────────────

fun StatIcon(icon: e2.b_2, color: Long, startColor: Long, endColor: Long, composer: e1.o_2, changed: Int) {
    // Draws a 64-unit box whose drawing block is built from the three colors, then places the icon
    // at 40 units, centered inside it. The bit slots are: icon 2/4, color 16/32, startColor
    // 128/256, endColor 1024/2048.
    val impl = composer as t_2
    impl.e0(-390791056)
    val dirty = changed or (if (impl.i(icon)) 4 else 2) or (if (impl.f(color)) 32 else 16) or
            (if (impl.f(startColor)) 256 else 128) or (if (impl.f(endColor)) 2048 else 1024)
    // Mask 0x493 is 1 + 2 + 16 + 128 + 1024. All four parameters being unchanged with bit 1 clear
    // gives 2 + 16 + 128 + 1024 = 1170, the only value that allows skipping.
    if ((dirty and 0x493) == 1170 && impl.F()) {
        impl.W()
    } else {
        val size = 64f
        val base = s1.m_2.b
        val sized = a2_2.p(base, size)
        // Remembered draw block, recreated when any of the colors changes
        impl.c0(-2087501834)
        // Each color is tested in its own three-bit slot. The icon is not captured by the drawing
        // block, so a new icon alone does not rebuild it.
        val invalid = (dirty and 0x70) == 32 || (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
        var cached: Any? = impl.Q()
        if (invalid || cached === e1.n_2.a) {
            val block = n_2(startColor, endColor, color)
            impl.n0(block)
            cached = block
        }
        val onDraw = cached as pi.c_2
        impl.q(false)
        val drawn = w1.h_2.e(sized, onDraw)
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val hash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = s1.a_2.c(impl, drawn)
        val constructor = t2.g_2.b
        // The node opened by impl.g0 stays open until impl.q(true) at the end of this branch. The
        // five u_2 setters between them run in a fixed order, and the same order is repeated for
        // every layout in this file.
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, boxPolicy, t2.g_2.f)
        u_2.G(impl, localMap, t2.g_2.e)
        u_2.v(impl, hash, t2.g_2.g)
        u_2.C(impl, t2.g_2.h)
        u_2.G(impl, materialized, t2.g_2.d)
        val iconSize = a2_2.p(base, 40f)
        val center = s1.c_2.e
        // Only the icon's bits are forwarded; 0x38 fills the remaining slot flags for the call.
        y.n_2.b(icon, null, e0.u_2.a.a(iconSize, center), null, null, 0.0f, null, impl, 0x38 or (dirty and 0xe), 120)
        impl.q(true)
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = o_2(icon, color, startColor, endColor, changed)
    }
}

// ── Friends stats ─────────────────────────────────────────────────────────

fun FriendsStatsSection(changed: Int, composer: e1.o_2, onEvent: pi.c_2, state: ReferralState, modifier: s1.p_2) {
    // Nests an outer column, then a card box, then an inner column. The last one holds the two
    // stat rows and, when there are friends, an invite row.
    val friends = state.friends
    val impl = composer as t_2
    impl.e0(1002553127)
    // Bits 2 and 4 are always set here, so slot 0 never reports a change. `state` uses 16/32, and
    // onEvent uses 128/256, taken from `changed` when the caller set them and compared here
    // otherwise.
    var dirty = changed or 6 or (if (impl.i(state)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onEvent)) 256 else 128)
    }
    val usedModifier: s1.p_2
    // Mask 0x93 is 1 + 2 + 16 + 128; skipping needs 146, meaning state and onEvent both unchanged
    // and bit 1 clear.
    if ((dirty and 0x93) == 146 && impl.F()) {
        impl.W()
        usedModifier = modifier
    } else {
        val columnArrangement = e0.l_2.c
        val start = s1.c_2.n
        val columnPolicy = w_2.a(columnArrangement, start, impl, 0)
        val hash = impl.T.hashCode()
        val localMap = impl.m()
        val base = s1.m_2.b
        val materialized = s1.a_2.c(impl, base)
        val constructor = t2.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        val setMeasurePolicy = t2.g_2.f
        u_2.G(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.e
        u_2.G(impl, localMap, setLocalMap)
        val setHash = t2.g_2.g
        u_2.v(impl, hash, setHash)
        val applyHash = t2.g_2.h
        u_2.C(impl, applyHash)
        val setModifier = t2.g_2.d
        u_2.G(impl, materialized, setModifier)
        EarnRewardsText(0, impl)
        val large = 24f
        val titleModifier = f.e_2.n(base, large, impl, base, 1.0f)
        bd.h_2.s(ne.b_2.S(R.string.wn_reward_from_obnedor, impl), titleModifier, 0L, p3.k_2(3), 0, 0, null, impl, 0, 116)
        val medium = 16f
        e0.e_2.h(impl, a2_2.h(base, medium))
        val cardModifier = e0.e_2.q(a2_2.f(e0.e_2.A(base, medium, 0.0f, 2), 1.0f), c1_2.Min)
        val shape = RoundedShape
        // The card's background is chosen by y.n_2.r(impl): rn.c_2.b when it returns true,
        // rn.c_2.l otherwise. The same RoundedShape goes to all three card calls.
        val card = w1.h_2.c(w1.h_2.l(cardModifier, 4f, shape, 0L, 0L, 28)
                .e(if (y.n_2.r(impl)) y.n_2.f(base, rn.c_2.b, shape) else y.n_2.f(base, rn.c_2.l, shape)), shape)
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val boxHash = impl.T.hashCode()
        val boxLocalMap = impl.m()
        val boxModifier = s1.a_2.c(impl, card)
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, boxPolicy, setMeasurePolicy)
        u_2.G(impl, boxLocalMap, setLocalMap)
        w0_2.q(boxHash, impl, setHash, impl, applyHash)
        u_2.G(impl, boxModifier, setModifier)
        val innerPadding = e0.e_2.z(base, medium, large)
        val innerPolicy = w_2.a(columnArrangement, start, impl, 0)
        val innerHash = impl.T.hashCode()
        val innerLocalMap = impl.m()
        val innerModifier = s1.a_2.c(impl, innerPadding)
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, innerPolicy, setMeasurePolicy)
        u_2.G(impl, innerLocalMap, setLocalMap)
        w0_2.q(innerHash, impl, setHash, impl, applyHash)
        u_2.G(impl, innerModifier, setModifier)
        val friendsIcon = g9.f_2.R(R.drawable.ic_friends, 0, impl)
        val friendsLabel = ne.b_2.S(R.string.referral_my_friend, impl)
        val myFriends = friends.myFriends
        val count = myFriends.count
        val reward = myFriends.reward
        val accent = rn.c_2.b
        // Both rows pass the same accent; the trailing 8 is the flag argument for the row.
        ReferralStatRow(friendsIcon, friendsLabel, count, reward, accent, impl, 8)
        e0.e_2.h(impl, a2_2.h(base, large))
        val nestedIcon = g9.f_2.R(R.drawable.ic_friends_of_friends, 0, impl)
        val nestedLabel = ne.b_2.S(R.string.friends_of_friends, impl)
        val friendsOfFriends = friends.friendsOfFriends
        ReferralStatRow(nestedIcon, nestedLabel, friendsOfFriends.count, friendsOfFriends.reward, accent, impl, 8)
        impl.c0(-1220160309)
        // The invite row is shown only once the user has direct friends
        if (friends.myFriends.count != 0) {
            e0.e_2.h(impl, a2_2.h(base, 32f))
            val themeLocal = rn.b_2.a
            val dividerColor: Long
            // Each branch sits in its own group between impl.c0 with a distinct key and
            // impl.q(false), so switching themes does not mix the slots of the two branches.
            if ((impl.k(themeLocal) as rn.a_2).o()) {
                impl.c0(-1220151636)
                dividerColor = (impl.k(themeLocal) as rn.a_2).g()
                impl.q(false)
            } else {
                impl.c0(-1220148501)
                dividerColor = (impl.k(themeLocal) as rn.a_2).c()
                impl.q(false)
            }
            x3_2.b(0.0f, 48, 1, dividerColor, impl, null)
            e0.e_2.h(impl, a2_2.h(base, medium))
            val rowPadding = e0.e_2.C(base, 12f, 0.0f, 0.0f, 0.0f, 14)
            val centerVertically = s1.c_2.l
            val rowPolicy = u1_2.a(e0.l_2.a, centerVertically, impl, 48)
            val rowHash = impl.T.hashCode()
            val rowLocalMap = impl.m()
            val rowModifier = s1.a_2.c(impl, rowPadding)
            impl.g0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            u_2.G(impl, rowPolicy, setMeasurePolicy)
            u_2.G(impl, rowLocalMap, setLocalMap)
            w0_2.q(rowHash, impl, setHash, impl, applyHash)
            u_2.G(impl, rowModifier, setModifier)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = h1_2(1.0f, true)
            android.support.v4.media.session.a_2.H(ne.b_2.S(R.string.referral_invite_friends, impl), weight, null, 0L,
                    s_2.e, 0L, impl, 24576, 44)
            // Shifting by 6 moves onEvent's 128/256 bits into BottomButton's 2/4 slot. For
            // example, 256 becomes 4, which makes BottomButton rebuild its click handler.
            BottomButton(onEvent, impl, (dirty shr 6) and 0xe)
            impl.q(true)
        }
        // One impl.q(false) matches the impl.c0 before the friends-count check. Then three
        // impl.q(true) close the inner column, the card box and the outer column, in reverse order
        // of their impl.g0 calls.
        impl.q(false)
        impl.q(true)
        impl.q(true)
        impl.q(true)
        // The restart block receives the incoming modifier when the body was skipped, and `base`
        // after a full run.
        usedModifier = base
    }
    val scope = impl.u()
    if (scope != null) {
        // The block is rebuilt with the same state and onEvent, plus the original `changed`.
        scope.d = b1.r_2(usedModifier, state, onEvent, changed, 10)
    }
}

// ── Stat row ───────────────────────────────────────────────────────────────

fun ReferralStatRow(
    icon: e2.b_2,
    label: String,
    count: Int,
    reward: Double,
    color: Long,
    composer: e1.o_2,
    changed: Int
) {
    // Lays out a full-width row in this order: StatIcon, a 24-unit spacer, a weighted column with
    // the label above the count, and a weighted column aligned to the end. That last column holds
    // the reward title over a row with the amount and a 20-unit icon.
    val impl = composer as t_2
    impl.e0(1385089466)
    // The bit slots are: icon 2/4, label 16/32, count 128/256, reward 1024/2048, color 8192/16384.
    val dirty = changed or (if (impl.i(icon)) 4 else 2) or (if (impl.g(label)) 32 else 16) or
            (if (impl.e(count)) 256 else 128) or (if (impl.c(reward)) 2048 else 1024) or
            (if (impl.f(color)) 16384 else 8192)
    // Mask 0x2493 is 1 + 2 + 16 + 128 + 1024 + 8192. All five parameters being unchanged with bit
    // 1 clear adds up to 9362, the only value that allows skipping.
    if ((dirty and 0x2493) == 9362 && impl.F()) {
        impl.W()
    } else {
        val base = s1.m_2.b
        val fillWidth = a2_2.f(base, 1.0f)
        val centerVertically = s1.c_2.l
        val rowPolicy = u1_2.a(e0.l_2.a, centerVertically, impl, 48)
        val hash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = s1.a_2.c(impl, fillWidth)
        val constructor = t2.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        val setMeasurePolicy = t2.g_2.f
        u_2.G(impl, rowPolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.e
        u_2.G(impl, localMap, setLocalMap)
        val setHash = t2.g_2.g
        u_2.v(impl, hash, setHash)
        val applyHash = t2.g_2.h
        u_2.C(impl, applyHash)
        val setModifier = t2.g_2.d
        u_2.G(impl, materialized, setModifier)
        val themeLocal = rn.b_2.a
        // When the theme's o() returns true, the icon color becomes rn.c_2.l and both gradient
        // ends get the same value. Otherwise the caller's color is used, with two different
        // gradient values.
        StatIcon(icon, if ((impl.k(themeLocal) as rn.a_2).o()) rn.c_2.l else color,
                if ((impl.k(themeLocal) as rn.a_2).o()) z_2.e(4278190080L) else z_2.e(4294956544L),
                if ((impl.k(themeLocal) as rn.a_2).o()) z_2.e(4278190080L) else z_2.e(4294550528L), impl,
                8 or (dirty and 0xe))
        e0.e_2.h(impl, a2_2.t(base, 24f))
        if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        val labelWeight = h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val spacing = 4f
        val labelPolicy = w_2.a(e0.l_2.g(spacing), s1.c_2.n, impl, 6)
        val labelHash = impl.T.hashCode()
        val labelLocalMap = impl.m()
        val labelModifier = s1.a_2.c(impl, labelWeight)
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, labelPolicy, setMeasurePolicy)
        u_2.G(impl, labelLocalMap, setLocalMap)
        w0_2.q(labelHash, impl, setHash, impl, applyHash)
        u_2.G(impl, labelModifier, setModifier)
        val secondary = rn.c_2.h
        // Shifting by 3 moves the label's 16/32 bits to 2/4, the slot this text call reads. For
        // example, a changed label with 32 set arrives as 4.
        ua.i_2.o(0, 0, (dirty shr 3) and 0xe, 494, secondary, 0L, impl, null, label, null, null)
        // The count is shown as its plain decimal string, so 0 appears as "0".
        ab.m_2.G(0, 30, 0L, impl, null, count.toString(), null, null)
        impl.q(true)
        if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        val rewardWeight = h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val end = s1.c_2.q
        val rewardPolicy = w_2.a(e0.l_2.g(spacing), end, impl, 54)
        val rewardHash = impl.T.hashCode()
        val rewardLocalMap = impl.m()
        val rewardModifier = s1.a_2.c(impl, rewardWeight)
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, rewardPolicy, setMeasurePolicy)
        u_2.G(impl, rewardLocalMap, setLocalMap)
        w0_2.q(rewardHash, impl, setHash, impl, applyHash)
        u_2.G(impl, rewardModifier, setModifier)
        ua.i_2.o(0, 0, 0, 494, secondary, 0L, impl, null, ne.b_2.S(R.string.reward, impl), null, null)
        val amountPolicy = u1_2.a(e0.l_2.g(spacing), centerVertically, impl, 54)
        val amountHash = impl.T.hashCode()
        val amountLocalMap = impl.m()
        val amountModifier = s1.a_2.c(impl, base)
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        u_2.G(impl, amountPolicy, setMeasurePolicy)
        u_2.G(impl, amountLocalMap, setLocalMap)
        w0_2.q(amountHash, impl, setHash, impl, applyHash)
        u_2.G(impl, amountModifier, setModifier)
        // The reward text comes from passing ne.b_2.P(reward) through xa.i_2.n0 and is placed left
        // of the stroke icon in a row spaced by 4.
        ab.m_2.G(0, 30, 0L, impl, null, xa.i_2.n0(ne.b_2.P(reward), impl), null, null)
        val iconSize = 20f
        val wnIconModifier = a2_2.q(base, iconSize, iconSize)
        y.n_2.b(g9.f_2.R(R.drawable.ic_24_wn_stroke, 0, impl), null, wnIconModifier, null, null, 0.0f, null, impl, 440, 120)
        f.e_2.r(impl, true, true, true)
    }
    val scope = impl.u()
    if (scope != null) {
        // The restart block holds all five row values plus the caller's `changed`.
        scope.d = m_2(icon, label, count, reward, color, changed)
    }
}
