/*
 * Builds the program list content out of functions that each take a composer and a changed bit
 * mask. ProgramList walks a list of Client entries and picks ProgramCard when startExpireDate is
 * at or before the current time in seconds, and UpcomingProgramCard otherwise. ProgramCard adds
 * the logo through ProgramLogo, the bars through TaskChecklist, a done/total counter and a
 * countdown to expireDate. UpcomingProgramCard adds a "soon" badge and a countdown to
 * startExpireDate. Each function ORs per-argument bits into its mask and forwards slices of it to
 * the children it calls. Before returning, each one stores a lambda holding its original arguments
 * on the object returned by u().
 */
package app.gardalor;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import appearance.AppTheme;

import app.checker.NavigationRoute;
import app.checker.RouteLambda;

import app.ui.i0_2;
import app.ui.v_2;

import com.google.android.gms.internal.measurement.c3_2;

import app.coroutines.ActionInvoker;

import e0.a2_2;
import e0.c1_2;
import e0.h1_2;
import e0.k2_2;
import e0.l_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.b0_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import app.glow.GlowModifiers;

import app.prireno.ItemComposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.dispatch4.b1_2;

import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksContent;
import pro.obnedor.storage.R;

import profile.ErasureProfileItem;

import r2.q0_2;

import results.CoroutineResultHelper;

import app.rewards2.Client;
import app.rewards2.Platform;
import app.rewards2.Reward;
import app.rewards2.Task;
import app.rewards2.TaskStatus2;
import app.rewards2.TaskType;

import s1.m_2;
import s1.p_2;

import app.support2.AppUtils2;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

import app.animation2.w0_2;

import app.ui.indication.n_2;

import z1.z_2;

/**
 * Being abstract, the class is never instantiated, and every member is static.
 */
public abstract class PrireNoUiKt {

    /**
     * ProgramCard and UpcomingProgramCard both use this shape three times: for the shadow at
     * elevation 4, for the background fill, and for the outer w1.h_2.c wrap. Changing the 16 here
     * therefore reshapes every card at once. TaskChecklist calls the same factory with 3 for its
     * bars.
     */
    public static final m0.d_2 cardShape = m0.e_2.b(16);

    /**
     * Four sample entries that differ only in status: two COMPLETED, one CLOSED and one OPEN. Only
     * COMPLETED counts as done, so a program holding this list shows "2/4" in ProgramCard's
     * counter. It also gets four checklist bars, the first two in the accent color.
     */
    public static final List<Task> tasks = xa.i_2.V(
            new Task(5L, TaskStatus2.COMPLETED, "Subscribe to Northwind Relay Channel",
                    "Subscribe to the official Northwind Relay YouTube channel and follow their latest developments.",
                    "https://example.com/northwind/subscription",
                    1L, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                    new Reward("https://assets.example/download/persistent/growth_program_partners/recharge.webp", "Full recharge")),
            new Task(5L, TaskStatus2.COMPLETED, "Subscribe to Northwind Relay Channel",
                    "Subscribe to the official Northwind Relay YouTube channel and follow their latest developments.",
                    "https://example.com/northwind/subscription",
                    1L, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                    new Reward("https://assets.example/download/persistent/growth_program_partners/recharge.webp", "Full recharge")),
            new Task(5L, TaskStatus2.CLOSED, "Subscribe to Northwind Relay Channel",
                    "Subscribe to the official Northwind Relay YouTube channel and follow their latest developments.",
                    "https://example.com/northwind/subscription",
                    1L, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                    new Reward("https://assets.example/download/persistent/growth_program_partners/recharge.webp", "Full recharge")),
            new Task(5L, TaskStatus2.OPEN, "Subscribe to Northwind Relay Channel",
                    "Subscribe to the official Northwind Relay YouTube channel and follow their latest developments.",
                    "https://example.com/northwind/subscription",
                    1L, TaskType.SUBSCRIPTION, Platform.YOUTUBE, "",
                    new Reward("https://assets.example/download/persistent/growth_program_partners/recharge.webp", "Full recharge"))
    );

    /**
     * Two sample programs that share the same tasks list instance. Because this is a static final
     * initializer, the value computed from System.currentTimeMillis() is evaluated once, when the
     * class initializes, and then stays fixed instead of following the clock. The second entry
     * differs from the first in a few arguments. Among them are "$" in place of "USD", v_2.a in
     * place of a one-reward list, 50000L in place of 5000L, and false in place of true.
     */
    public static final List<Client> programs = xa.i_2.V(
            new Client(
                    0L,
                    "Northwind Relay",
                    "#3366FF",
                    "https://assets.example/download/persistent/growth_program_partners/0.webp",
                    false,
                    50_000L,
                    "USD",
                    "link",
                    5000L,
                    (System.currentTimeMillis() / 1000) - 7_830_433,
                    "Northwind Relay is a decentralized infrastructure project focused on scalability and high-speed data exchange.",
                    xa.i_2.U(new Reward("https://assets.example/download/persistent/growth_program_partners/usdt.webp", "+1000 USDT")),
                    tasks,
                    true,
                    1725148800L,
                    1762819199L,
                    50000L,
                    10000L,
                    10000L
            ),
            new Client(
                    0L,
                    "Northwind Relay",
                    "#3366FF",
                    "https://assets.example/download/persistent/growth_program_partners/0.webp",
                    false,
                    50_000L,
                    "$",
                    "link",
                    50000L,
                    (System.currentTimeMillis() / 1000) - 7_830_433,
                    "Northwind Relay is a decentralized infrastructure project focused on scalability and high-speed data exchange.",
                    v_2.a,
                    tasks,
                    false,
                    1725148800L,
                    1762819199L,
                    50000L,
                    10000L,
                    10000L
            )
    );

    /**
     * Loads program.logoUrl through a y9.d_2 request and hands it to l9.m_2.d. The call also gets
     * a modifier from a2_2.p with size 60 and the ic_client_placeholder drawable, passed twice.
     * Both card functions call it with i2 >> 3 & 0xe, so the program bits are already set in
     * changed and the composer1.i(program) query in the guard is not made.
     */
    public static final void ProgramLogo(
            Client program,
            o_2 composer,
            int changed
    ) {
        t_2 composer1 = (t_2) composer;
        composer1.e0(-2015537258);
        // With changed = 0, the program bits come from composer1.i(program): 4 when it is true, 2
        // when it is false. Only 2 with the low bit clear makes (x & 3) == 2, and only then is
        // composer1.F() consulted. For example, a forwarded changed of 4 gives 4 & 3 = 0, so the
        // logo is rebuilt.
        if (((((changed & 6) == 0 ? ((composer1.i(program) ? 4 : 2) | changed) : changed) & 3) == 2) && composer1.F()) {
            composer1.W();
        } else {
            float size = 60;
            p_2 logoModifier = a2_2.p(m_2.b, size);

            // The Context read through composer1.k from AndroidCompositionLocals_androidKt.b is
            // passed to the y9.d_2 constructor, before the URL and the flag are set on the
            // builder.
            Context context = (Context) composer1.k(AndroidCompositionLocals_androidKt.b);
            y9.d_2 builder = new y9.d_2(context);
            builder.c = program.logoUrl;
            y9.h_2.a(builder, true);
            l9.m_2.d(
                    builder.a(),
                    logoModifier,
                    g9.f_2.R(R.drawable.ic_client_placeholder, 0, composer1),
                    g9.f_2.R(R.drawable.ic_client_placeholder, 0, composer1),
                    null,
                    null,
                    null,
                    null,
                    composer1,
                    37296,
                    0,
                    32736
            );
        }
        // This runs on both paths. The object from u() gets a ScopedInvoker holding the same
        // program, the unmodified changed value and 0. When u() returns null, nothing is stored.
        x1_2 endRestartGroup = composer1.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopedInvoker(program, changed, 0);
        }
    }

    /**
     * Emits one card per entry of programs, in list order, inside a node opened with columnPolicy.
     * The per-item c0 keys differ between the two card branches, so switching an item from
     * upcoming to started changes which group is emitted.
     */
    public static final void ProgramList(
            p_2 modifier,
            ArrayList programs,
            pi.c_2 onClick,
            pi.c_2 onAction,
            o_2 composer,
            int changed
    ) {
        t_2 composer2 = (t_2) composer;
        composer2.e0(-890192764);
        // Unlike ProgramCard, this ORs the argument bits in without first checking whether changed
        // already carries them, and it adds no bits for the modifier slot. Each argument adds the
        // higher bit of its pair when i() is true (32, 256, 2048) and the lower one when it is
        // false (16, 128, 1024).
        int i2 = changed | (composer2.i(programs) ? 32 : 16) | (composer2.i(onClick) ? 256 : 128)
                | (composer2.i(onAction) ? 2048 : 1024);
        p_2 resultModifier;
        // 0x491 is 1169, and 1168 is the same value without its low bit. Example: changed = 0 with
        // all three i() calls false gives i2 = 16 | 128 | 1024 = 1168, which matches, so F()
        // decides whether W() runs. If programs reports true, i2 = 1184 and 1184 & 0x491 = 1152,
        // so the list is rebuilt. On the W() path, resultModifier keeps the caller's modifier.
        if ((i2 & 0x491) == 1168 && composer2.F()) {
            composer2.W();
            resultModifier = modifier;
        } else {
            // Opens a node in a fixed order. The policy from w_2.a, the components from m(), a
            // hash of composer2.T and the modifier composed from m_2.b are written through the
            // t2.g_2 setters. The same sequence repeats for every nested node in this file. Each
            // node is closed later by a q(true).
            y_2 columnPolicy = w_2.a(l_2.c, s1.c_2.n, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            q1_2 components = composer2.m();
            m_2 companion = m_2.b;
            p_2 composed = s1.a_2.c(composer2, companion);
            t2.f_2 materialized = t2.g_2.b;
            composer2.g0();
            // Exactly one of l(materialized) and q0() runs, depending on composer2.S. The setter
            // calls after it run either way.
            if (composer2.S) {
                composer2.l(materialized);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, columnPolicy, t2.g_2.f);
            u_2.G(composer2, components, t2.g_2.e);
            u_2.v(composer2, hashCode, t2.g_2.g);
            u_2.C(composer2, t2.g_2.h);
            u_2.G(composer2, composed, t2.g_2.d);
            composer2.c0(-2115212022);
            // Iterates by index up to the size read once before the loop. i6 holds the index
            // before the increment and drives the between-items check below. i6 can only be
            // negative after int overflow, and that path calls xa.i_2.j0 and then throws.
            int size = programs.size();
            int idx = 0;
            int i6 = 0;
            while (idx < size) {
                Object obj = programs.get(idx);
                idx++;
                int i8 = i6 + 1;
                if (i6 < 0) {
                    xa.i_2.j0();
                    throw null;
                }
                Client program = (Client) obj;

                // Programs that have already started get the full card, the rest a "soon" card
                if (program.startExpireDate <= System.currentTimeMillis() / 1000) {
                    composer2.c0(832605936);
                    // Passes i2 & 0x1f80, which keeps the onClick (0x380) and onAction (0x1c00)
                    // bits at the positions ProgramCard reads them. It drops the programs bits, so
                    // ProgramCard's 0x30 slot is zero and ProgramCard queries i(program) itself.
                    // The modifier argument is null.
                    ProgramCard(null, program, onClick, onAction, composer2, i2 & 0x1f80);
                    composer2.q(false);
                } else {
                    composer2.c0(832609623);
                    // Only the 0x380 onClick bits are forwarded, because UpcomingProgramCard takes
                    // no onAction.
                    UpcomingProgramCard(null, program, onClick, composer2, i2 & 0x380);
                    composer2.q(false);
                }

                composer2.c0(-2115202632);
                // The e0.e_2.h call with a2_2.h(companion, 16) is made only between items. With
                // two programs, i6 is 0 and then 1 while size - 1 is 1, so it runs after the first
                // card only.
                if (i6 < programs.size() - 1) {
                    e0.e_2.h(composer2, a2_2.h(companion, 16));
                }
                composer2.q(false);
                i6 = i8;
            }
            // The q(false) closes the c0(-2115212022) group around the loop, and the q(true) after
            // it closes the node opened with columnPolicy.
            composer2.q(false);
            composer2.q(true);
            resultModifier = companion;
        }
        // The RouteLambda holds resultModifier, programs, both callbacks, the original changed and
        // 2. resultModifier is the caller's modifier on the W() path and m_2.b after a rebuild.
        x1_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RouteLambda(resultModifier, programs, onClick, onAction, changed, 2);
        }
    }

    /**
     * Lays out one started program inside a box whose modifier carries the press handler built
     * from onClick, program and onAction. Inside a column it places an extra strip when
     * program.completed is true. Below that comes a row with the logo and an inner column: title
     * row, task bars, progress row and countdown.
     */
    public static final void ProgramCard(
            p_2 modifier,
            Client program,
            pi.c_2 onClick,
            pi.c_2 onAction,
            o_2 composer,
            int changed
    ) {
        List list = program.tasks;
        boolean completed = program.completed;
        s1.g_2 centerVertically = s1.c_2.k;
        t_2 composer2 = (t_2) composer;
        composer2.e0(205627300);
        // changed | 6 sets the modifier slot before any check, so that slot always contributes 2
        // under the mask below. Each remaining argument is queried through i() only when its slot
        // in changed is still zero. Bits a caller forwarded are kept as given.
        int i2 = changed | 6;
        if ((changed & 0x30) == 0) {
            i2 |= composer2.i(program) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer2.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer2.i(onAction) ? 2048 : 1024;
        }
        p_2 resultModifier;
        // 0x493 is 1171, and 1170 is the same value without its low bit. Example: changed = 0 with
        // every i() false gives i2 = 6 | 16 | 128 | 1024 = 1174, and 1174 & 0x493 = 1170, so F()
        // decides. If program reports true, 32 replaces 16, giving 1190 & 0x493 = 1154, and the
        // card is rebuilt.
        if ((i2 & 0x493) == 1170 && composer2.F()) {
            composer2.W();
            resultModifier = modifier;
        } else {
            m_2 companion = m_2.b;
            p_2 f = e0.e_2.q(a2_2.f(companion, 1.0F), c1_2.Min);
            m0.d_2 shape = cardShape;
            float elevation = 4;
            // Layers the card modifier: a shadow of elevation 4 with cardShape, then a fill of
            // surfaceDark or surfaceLight chosen by isDark(), then the outer w1.h_2.c with the
            // same shape.
            p_2 background = w1.h_2.c(
                    n_2.f(
                            w1.h_2.l(f, elevation, shape, 0L, 0L, 28),
                            AppTheme.getColorsFromComposer(composer2).isDark() ? ColorPalette.surfaceDark : ColorPalette.surfaceLight,
                            shape
                    ),
                    shape
            );

            composer2.c0(-1842029271);
            int onClickBits = i2 & 0x380;
            // A new ActionInvoker is built and passed to n0 in four cases: onClick's bits are 256,
            // i(program) reports true, onAction's bits are 2048, or Q() returns e1.n_2.a.
            // Otherwise the stored one is reused. The single | operators mean i(program) is
            // evaluated on every pass.
            boolean changed2 = onClickBits == 256 | composer2.i(program) | (i2 & 0x1c00) == 2048;
            Object f$iv = composer2.Q();
            e1.g_2 empty = e1.n_2.a;
            if (changed2 || f$iv == empty) {
                f$iv = new ActionInvoker(onClick, program, onAction, 10);
                composer2.n0(f$iv);
            }
            pi.a_2 onPress = (pi.a_2) f$iv;
            composer2.q(false);

            // The handler is attached through GlowModifiers.onClick to the finished background
            // modifier. That modifier becomes the outer box, so the strip, the main row and the
            // countdown all sit inside it.
            p_2 clickable = GlowModifiers.onClick(
                    background,
                    null,
                    null,
                    false,
                    onPress,
                    composer2,
                    31
            );

            // The setter objects are kept in locals here and reused by every nested node opened
            // below.
            q0_2 boxPolicy = e0.p_2.d(s1.c_2.a, false);
            int hashCode2 = Long.hashCode(composer2.T);
            q1_2 m2 = composer2.m();
            p_2 composedClick = s1.a_2.c(composer2, clickable);
            t2.f_2 applierFactory = t2.g_2.b;
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composer2, boxPolicy, setMeasurePolicy);
            t2.e_2 setComposition = t2.g_2.e;
            u_2.G(composer2, m2, setComposition);
            Integer hashCodeValue = hashCode2;
            t2.e_2 setCompositeKeyHash = t2.g_2.g;
            u_2.v(composer2, hashCodeValue, setCompositeKeyHash);
            t2.d_2 setCombinedModifier = t2.g_2.h;
            u_2.C(composer2, setCombinedModifier);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composer2, composedClick, setModifier);

            // The arrangement and alignment values are kept so that the inner column built later
            // reuses them.
            e0.f_2 columnArrangement = l_2.c;
            s1.f_2 columnAlignment = s1.c_2.n;
            y_2 columnPolicy = w_2.a(columnArrangement, columnAlignment, composer2, 0);
            int hashCode3 = Long.hashCode(composer2.T);
            q1_2 components = composer2.m();
            p_2 composed = s1.a_2.c(composer2, companion);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, columnPolicy, setMeasurePolicy);
            u_2.G(composer2, components, setComposition);
            w0_2.q(hashCode3, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composed, setModifier);
            composer2.c0(-687014484);

            // The strip is a full-width accent fill with padding 16 and 4. It holds a row with 12
            // spacing: the scan_reward_activated text, which takes weight 1.0, and the
            // ic_24_complete_dark icon passed with surfaceDark in z1.l_2.
            if (completed) {
                p_2 bordered = e0.e_2.z(
                        n_2.f(a2_2.f(companion, 1.0F), ColorPalette.accent, z_2.b),
                        16,
                        elevation
                );

                q0_2 badgePolicy = e0.p_2.d(s1.c_2.e, false);
                int hashCode = Long.hashCode(composer2.T);
                q1_2 badgeComponents = composer2.m();
                p_2 badgeComposed = s1.a_2.c(composer2, bordered);
                composer2.g0();
                if (composer2.S) {
                    composer2.l(applierFactory);
                } else {
                    composer2.q0();
                }
                u_2.G(composer2, badgePolicy, setMeasurePolicy);
                u_2.G(composer2, badgeComponents, setComposition);
                w0_2.q(hashCode, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
                u_2.G(composer2, badgeComposed, setModifier);

                p_2 sizedRow = e0.e_2.H(companion, c1_2.Max);
                float spacing = 12;
                w1_2 rowPolicy = u1_2.a(l_2.g(spacing), centerVertically, composer2, 6);
                int rowHashCode = Long.hashCode(composer2.T);
                q1_2 rowComponents = composer2.m();
                p_2 rowComposed = s1.a_2.c(composer2, sizedRow);
                composer2.g0();
                if (composer2.S) {
                    composer2.l(applierFactory);
                } else {
                    composer2.q0();
                }
                u_2.G(composer2, rowPolicy, setMeasurePolicy);
                u_2.G(composer2, rowComponents, setComposition);
                w0_2.q(rowHashCode, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
                u_2.G(composer2, rowComposed, setModifier);

                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                h1_2 weighted = new h1_2(1.0F, true);
                String completedText = ne.b_2.S(R.string.scan_reward_activated, composer2);
                long textColor = ColorPalette.surfaceDark;

                // The value in lineHeight is the typography's l.a.b passed through q3.o_2.c and
                // scaled by 0.5. fontSize is l.a.b unchanged. Both go into the n0.e_2 style
                // together with the value derived from 0.25.
                long lineHeight = g9.f_2.N(q3.o_2.c(AppTheme.getTypographyFromComposer(composer2).l.a.b) * 0.5);
                long fontSize = AppTheme.getTypographyFromComposer(composer2).l.a.b;
                long letterSpacing = g9.f_2.N(0.25);

                i0_2.z(completedText, weighted, textColor, 0, 0, 0, null, new n0.e_2(lineHeight, fontSize, letterSpacing),
                        composer2, 0, 120);

                p_2 iconModifier = a2_2.p(companion, spacing).e(new k2_2());
                n_2.b(g9.f_2.R(R.drawable.ic_24_complete_dark, 0, composer2), null, iconModifier, null, null, 0.0F,
                        new z1.l_2(textColor, 5), composer2, 56, 56);

                // The two q(true) calls close the row and then the box opened in this branch.
                // e0.e_2.h then runs with a2_2.h(companion, 4) before the main row.
                composer2.q(true);
                composer2.q(true);
                e0.e_2.h(composer2, a2_2.h(companion, elevation));
            }

            // Closes the c0(-687014484) group on both the completed and the not-completed path, so
            // the group stays balanced.
            composer2.q(false);

            float small = 12;
            float big = 16;

            // The main row is padded with 12 and 16 and holds the logo followed by the inner
            // column.
            p_2 mainPadding = e0.e_2.z(companion, small, big);
            w1_2 mainRowPolicy = u1_2.a(l_2.a, centerVertically, composer2, 0);
            int hashCode4 = Long.hashCode(composer2.T);
            q1_2 mainComponents = composer2.m();
            p_2 composedMain = s1.a_2.c(composer2, mainPadding);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, mainRowPolicy, setMeasurePolicy);
            u_2.G(composer2, mainComponents, setComposition);
            w0_2.q(hashCode4, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composedMain, setModifier);

            // i2 >> 3 & 0xe moves the program bits from 16/32 down to 2/4. Example: 32 >> 3 = 4,
            // so ProgramLogo rebuilds; 16 >> 3 = 2, so ProgramLogo reaches its F() check.
            ProgramLogo(program, composer2, i2 >> 3 & 0xe);

            // The inner column takes a2_2.c(companion, 1.0F) and 12 as its first padding value.
            // The arrangement and alignment are reused from the outer column.
            p_2 innerPadding = e0.e_2.C(a2_2.c(companion, 1.0F), small, 0.0F, 0.0F, 0.0F, 14);
            y_2 innerPolicy = w_2.a(columnArrangement, columnAlignment, composer2, 0);
            int hashCode5 = Long.hashCode(composer2.T);
            q1_2 innerComponents = composer2.m();
            p_2 composedInner = s1.a_2.c(composer2, innerPadding);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, innerPolicy, setMeasurePolicy);
            u_2.G(composer2, innerComponents, setComposition);
            w0_2.q(hashCode5, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composedInner, setModifier);

            p_2 titleRowModifier = a2_2.f(companion, 1.0F);
            e0.g_2 spaceBetween = l_2.g;
            w1_2 titleRowPolicy = u1_2.a(spaceBetween, centerVertically, composer2, 6);
            int hashCode6 = Long.hashCode(composer2.T);
            q1_2 titleComponents = composer2.m();
            p_2 composedTitle = s1.a_2.c(composer2, titleRowModifier);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, titleRowPolicy, setMeasurePolicy);
            u_2.G(composer2, titleComponents, setComposition);
            w0_2.q(hashCode6, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composedTitle, setModifier);

            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            // In the spaceBetween title row, the name takes weight 1.0 and 16 of padding. c3_2.s
            // gets program.name directly.
            p_2 namePadding = e0.e_2.C(new h1_2(1.0F, true), 0.0F, 0.0F, big, 0.0F, 11);
            c3_2.s(0.0F, 0, 0, 2, 24576, 1004, 0L, 0L, composer2, null, program.name, null, namePadding);

            // Joins currency and PrireNoTasksContent.formatAmount(amount) with no separator, so
            // the "USD" sample yields "USD" immediately followed by the formatted number.
            String fullTitle = program.currency + PrireNoTasksContent.formatAmount(program.amount);
            composer2.c0(-992306770);
            long amountColor;
            // A completed program always uses accent. Otherwise a dark theme gives accent and a
            // light one gives amountText. The isDark() read has its own c0/q(false) group because
            // it happens only on the not-completed path.
            if (completed) {
                amountColor = ColorPalette.accent;
            } else {
                composer2.c0(-992304770);
                boolean isDark = AppTheme.getColorsFromComposer(composer2).isDark();
                composer2.q(false);
                amountColor = isDark ? ColorPalette.accent : ColorPalette.amountText;
            }
            composer2.q(false);

            c3_2.r(fullTitle, null, null, amountColor, 0, null, null, composer2, 0, 118);

            f.e_2.q(composer2, true, companion, big, composer2);

            // Forwards i2 & 0x70. The 0x30 slot is therefore non-zero, and TaskChecklist uses
            // those bits instead of querying i(program).
            TaskChecklist(null, program, composer2, i2 & 0x70);

            p_2 progressRowModifier = f.e_2.n(companion, 8, composer2, companion, 1.0F);
            s1.g_2 alignBottom = s1.c_2.l;
            w1_2 progressRowPolicy = u1_2.a(spaceBetween, alignBottom, composer2, 54);
            int hashCode7 = Long.hashCode(composer2.T);
            q1_2 progressComponents = composer2.m();
            p_2 composedProgress = s1.a_2.c(composer2, progressRowModifier);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, progressRowPolicy, setMeasurePolicy);
            u_2.G(composer2, progressComponents, setComposition);
            w0_2.q(hashCode7, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composedProgress, setModifier);

            p_2 labelRowModifier = e0.e_2.C(a2_2.f(companion, 0.6F), 0.0F, 0.0F, big, 0.0F, 11);
            w1_2 labelRowPolicy = u1_2.a(l_2.g(2), alignBottom, composer2, 54);
            int hashCode8 = Long.hashCode(composer2.T);
            q1_2 labelComponents = composer2.m();
            p_2 composedLabel = s1.a_2.c(composer2, labelRowModifier);
            composer2.g0();
            if (composer2.S) {
                composer2.l(applierFactory);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, labelRowPolicy, setMeasurePolicy);
            u_2.G(composer2, labelComponents, setComposition);
            w0_2.q(hashCode8, composer2, setCompositeKeyHash, composer2, setCombinedModifier);
            u_2.G(composer2, composedLabel, setModifier);

            // The completed_progress label and the counter below use the same color and style:
            // secondaryTextDark in a dark theme, secondaryText in a light one.
            i0_2.z(ne.b_2.S(R.string.completed_progress, composer2), null,
                    AppTheme.getColorsFromComposer(composer2).isDark() ? ColorPalette.secondaryTextDark : ColorPalette.secondaryText,
                    5, 0, 0, null,
                    b1_2.a(g9.f_2.N(q3.o_2.c(AppTheme.getTypographyFromComposer(composer2).l.a.b) * 0.5),
                            AppTheme.getTypographyFromComposer(composer2).l.a.b),
                    composer2, 0, 114);

            // Counts only tasks whose status is COMPLETED; CLOSED and OPEN are not counted. An
            // empty collection short-circuits to 0, giving "0/0". With the sample tasks list the
            // count is 2, giving "2/4". doneCount goes negative only on int overflow, which calls
            // xa.i_2.i0 and throws.
            Iterable iterable = (Iterable) list;
            int doneCount;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                doneCount = 0;
            } else {
                doneCount = 0;
                for (Task task : (Iterable<Task>) iterable) {
                    if (task.status == TaskStatus2.COMPLETED && ++doneCount < 0) {
                        xa.i_2.i0();
                        throw null;
                    }
                }
            }

            i0_2.z(doneCount + "/" + list.size(), null,
                    AppTheme.getColorsFromComposer(composer2).isDark() ? ColorPalette.secondaryTextDark : ColorPalette.secondaryText,
                    5, 0, 0, null,
                    b1_2.a(g9.f_2.N(q3.o_2.c(AppTheme.getTypographyFromComposer(composer2).l.a.b) * 0.5),
                            AppTheme.getTypographyFromComposer(composer2).l.a.b),
                    composer2, 0, 114);

            // Closes the label row. The countdown below is then emitted as the next child of the
            // progress row, which uses spaceBetween with alignBottom.
            composer2.q(true);

            long dateValue = program.expireDate;
            composer2.c0(-992228326);
            // The NavigationRoute holds only onClick, so a new one is built only when onClick's
            // bits are 256 or Q() returns e1.n_2.a. Its first argument is 28, where
            // UpcomingProgramCard uses 29.
            boolean dateCheck = onClickBits == 256;
            Object f$iv1 = composer2.Q();
            if (dateCheck || f$iv1 == empty) {
                f$iv1 = new NavigationRoute(28, onClick);
                composer2.n0(f$iv1);
            }
            pi.a_2 onOpenProgram = (pi.a_2) f$iv1;
            composer2.q(false);
            // Counts down to program.expireDate, whereas UpcomingProgramCard counts down to
            // startExpireDate.
            CoroutineResultHelper.countdown(dateValue, onOpenProgram, ContentDismissAction.GROW_PROGRAM_SCREEN, composer2, 384);

            // These five closes end the nested nodes still open from above, innermost first.
            // Adding or removing a node in this branch means changing this count.
            composer2.q(true);
            composer2.q(true);
            composer2.q(true);
            composer2.q(true);
            composer2.q(true);
            resultModifier = companion;
        }

        // ErasureProfileItem gets resultModifier, program, both callbacks, the original changed
        // and 3.
        x1_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ErasureProfileItem(resultModifier, program, onClick, onAction, changed, 3);
        }
    }

    /**
     * Draws a card for a program that has not started. It has the same shadow and fill as
     * ProgramCard but no press handler on the card itself. onClick reaches only the countdown.
     */
    public static final void UpcomingProgramCard(
            p_2 modifier,
            Client program,
            pi.c_2 onClick,
            o_2 composer,
            int changed
    ) {
        t_2 composer1 = (t_2) composer;
        composer1.e0(1146293554);
        int i2 = changed | 6;
        if ((changed & 0x30) == 0) {
            i2 |= composer1.i(program) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer1.i(onClick) ? 256 : 128;
        }
        p_2 resultModifier;
        // 0x93 is 147, and 146 is the same value without its low bit. Example: changed = 0 with
        // both i() false gives i2 = 6 | 16 | 128 = 150, and 150 & 0x93 = 146, so F() decides. No
        // onAction slot is read.
        if ((i2 & 0x93) == 146 && composer1.F()) {
            composer1.W();
            resultModifier = modifier;
        } else {
            // On the rebuild path resultModifier is set to m_2.b. Every child modifier starts from
            // it, and the restart lambda later receives it.
            resultModifier = m_2.b;
            p_2 sized = e0.e_2.q(a2_2.f(resultModifier, 1.0F), c1_2.Min);
            m0.d_2 shape = cardShape;
            float elevation = 4;
            p_2 shadowed = w1.h_2.l(sized, elevation, shape, 0L, 0L, 28);
            // Reads dark mode through composer1.k(ShapeDefaults.localColors) cast to
            // MelraZoColors, where ProgramCard uses AppTheme.getColorsFromComposer. Both then pick
            // surfaceDark or surfaceLight.
            a3_2 localColors = ShapeDefaults.localColors;
            p_2 cardBackground = w1.h_2.c(
                    n_2.f(shadowed,
                            ((MelraZoColors) composer1.k(localColors)).isDark() ? ColorPalette.surfaceDark : ColorPalette.surfaceLight,
                            shape),
                    shape
            );

            s1.h_2 topStart = s1.c_2.a;
            q0_2 cardPolicy = e0.p_2.d(topStart, false);
            int hashCode = Long.hashCode(composer1.T);
            q1_2 cardComponents = composer1.m();
            p_2 composedCard = s1.a_2.c(composer1, cardBackground);
            t2.f_2 materialized = t2.g_2.b;
            composer1.g0();
            if (composer1.S) {
                composer1.l(materialized);
            } else {
                composer1.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composer1, cardPolicy, setMeasurePolicy);
            t2.e_2 setComposition = t2.g_2.e;
            u_2.G(composer1, cardComponents, setComposition);
            Integer hashCodeValue = hashCode;
            t2.e_2 setCompositeKeyHash = t2.g_2.g;
            u_2.v(composer1, hashCodeValue, setCompositeKeyHash);
            t2.d_2 setCombinedModifier = t2.g_2.h;
            u_2.C(composer1, setCombinedModifier);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composer1, composedCard, setModifier);

            s1.h_2 logoAlignment = s1.c_2.f;
            e0.u_2 boxScope = e0.u_2.a;
            // boxScope.a places the logo box at s1.c_2.f within the card, padded with 24 and 14.
            p_2 logoPadding = e0.e_2.z(boxScope.a(resultModifier, logoAlignment), 24, 14);
            q0_2 logoPolicy = e0.p_2.d(topStart, false);
            int hashCode1 = Long.hashCode(composer1.T);
            q1_2 logoComponents = composer1.m();
            p_2 composedLogo = s1.a_2.c(composer1, logoPadding);
            composer1.g0();
            if (composer1.S) {
                composer1.l(materialized);
            } else {
                composer1.q0();
            }
            u_2.G(composer1, logoPolicy, setMeasurePolicy);
            u_2.G(composer1, logoComponents, setComposition);
            w0_2.q(hashCode1, composer1, setCompositeKeyHash, composer1, setCombinedModifier);
            u_2.G(composer1, composedLogo, setModifier);

            ProgramLogo(program, composer1, i2 >> 3 & 0xe);
            // Closes the logo box before the badge opens, so the logo, the badge and the content
            // column are siblings in the card box.
            composer1.q(true);

            p_2 badgeAligned = boxScope.a(resultModifier, s1.c_2.c);
            // The badge color comes from the theme's background() passed to z1.t_2.b with 0.8. The
            // badge sits at s1.c_2.c with padding 16 and 4.
            long badgeColor = z1.t_2.b(((MelraZoColors) composer1.k(localColors)).background(), 0.8F);
            float padding = 16;
            p_2 badgeModifier = e0.e_2.z(n_2.f(badgeAligned, badgeColor, m0.e_2.d(0.0F, 0.0F, 0.0F, padding, 7)),
                    padding, elevation);
            q0_2 badgePolicy = e0.p_2.d(topStart, false);
            int hashCode2 = Long.hashCode(composer1.T);
            q1_2 badgeComponents = composer1.m();
            p_2 composedBadge = s1.a_2.c(composer1, badgeModifier);
            composer1.g0();
            if (composer1.S) {
                composer1.l(materialized);
            } else {
                composer1.q0();
            }
            u_2.G(composer1, badgePolicy, setMeasurePolicy);
            u_2.G(composer1, badgeComponents, setComposition);
            w0_2.q(hashCode2, composer1, setCompositeKeyHash, composer1, setCombinedModifier);
            u_2.G(composer1, composedBadge, setModifier);

            i0_2.y(ne.b_2.S(R.string.soon, composer1), null, 0L, null, 0, 0, composer1, 0, 62);
            composer1.q(true);

            // The content column fills the width with padding 12 and 16. It holds the
            // new_storage_client text, the name, e0.e_2.h with a2_2.h(resultModifier, 6), and the
            // countdown.
            p_2 contentPadding = e0.e_2.z(a2_2.f(resultModifier, 1.0F), 12, padding);
            y_2 contentPolicy = w_2.a(l_2.c, s1.c_2.n, composer1, 0);
            int hashCode3 = Long.hashCode(composer1.T);
            q1_2 contentComponents = composer1.m();
            p_2 composedContent = s1.a_2.c(composer1, contentPadding);
            composer1.g0();
            if (composer1.S) {
                composer1.l(materialized);
            } else {
                composer1.q0();
            }
            u_2.G(composer1, contentPolicy, setMeasurePolicy);
            u_2.G(composer1, contentComponents, setComposition);
            w0_2.q(hashCode3, composer1, setCompositeKeyHash, composer1, setCombinedModifier);
            u_2.G(composer1, composedContent, setModifier);

            AppUtils2.styledText(ne.b_2.S(R.string.new_storage_client, composer1),
                    null, 0, 0, null, 0L, null, 0L, null, composer1, 0, 510);

            // The name gets 60 as the third padding value, equal to the size ProgramLogo passes to
            // a2_2.p.
            p_2 namePadding = e0.e_2.C(resultModifier, 0.0F, 0.0F, 60, 0.0F, 11);
            c3_2.s(0.0F, 0, 0, 2, 24624, 1004, 0L, 0L, composer1, null, program.name, null, namePadding);

            e0.e_2.h(composer1, a2_2.h(resultModifier, 6));

            long timestamp = program.startExpireDate;
            composer1.c0(-671995249);
            // Only onClick bits of 256, or e1.n_2.a from Q(), cause a new NavigationRoute(29,
            // onClick). Otherwise the stored value is reused.
            boolean needsUpdate = (i2 & 0x380) == 256;
            Object innerValue = composer1.Q();
            if (needsUpdate || innerValue == e1.n_2.a) {
                innerValue = new NavigationRoute(29, onClick);
                composer1.n0(innerValue);
            }
            pi.a_2 onClick2 = (pi.a_2) innerValue;
            composer1.q(false);

            CoroutineResultHelper.countdown(timestamp, onClick2, ContentDismissAction.GROW_PROGRAM_SCREEN, composer1, 384);

            // These close the content column and then the card box.
            composer1.q(true);
            composer1.q(true);
        }

        // ItemComposable gets resultModifier, program, onClick, the original changed and 1.
        x1_2 endRestartGroup = composer1.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemComposable(resultModifier, program, onClick, changed, 1);
        }
    }

    /**
     * Draws one item per task in a full-width row. Each item takes weight 1.0, a2_2.h with 5, and
     * a fill shaped by m0.e_2.b(3), so n tasks split the width equally apart from the gaps.
     */
    public static final void TaskChecklist(
            p_2 modifier,
            Client program,
            o_2 composer,
            int changed
    ) {
        List list = program.tasks;

        t_2 composer2 = (t_2) composer;
        composer2.e0(-2061170081);

        int changed2 = changed | 6;
        // The program bits come from changed when its 0x30 slot is set, as ProgramCard forwards
        // them, and from i(program) otherwise. Example: changed = 0 with i false gives 6 | 16 =
        // 22, and 22 & 0x13 = 18, a match, so F() decides.
        if ((((changed & 0x30) == 0 ? changed2 | (composer2.i(program) ? 32 : 16) : changed2) & 0x13) == 18
                && composer2.F()) {
            composer2.W();
        } else {
            // On the rebuild path the modifier parameter is overwritten with m_2.b. That value,
            // not the caller's, is later handed to b0_2.
            modifier = m_2.b;
            p_2 rowModifier = a2_2.f(modifier, 1.0F);

            w1_2 rowMeasurePolicy = u1_2.a(l_2.a, s1.c_2.k, composer2, 0);
            int hash = Long.hashCode(composer2.T);
            q1_2 components = composer2.m();
            p_2 composed = s1.a_2.c(composer2, rowModifier);
            t2.f_2 materialized1 = t2.g_2.b;
            composer2.g0();
            if (composer2.S) {
                composer2.l(materialized1);
            } else {
                composer2.q0();
            }
            u_2.G(composer2, rowMeasurePolicy, t2.g_2.f);
            u_2.G(composer2, components, t2.g_2.e);
            u_2.v(composer2, hash, t2.g_2.g);
            u_2.C(composer2, t2.g_2.h);
            u_2.G(composer2, composed, t2.g_2.d);

            composer2.c0(-1697059654);
            int idx = 0;
            // idx goes negative only on int overflow, which calls xa.i_2.j0 and throws.
            for (Object obj : list) {
                int next = idx + 1;
                if (idx < 0) {
                    xa.i_2.j0();
                    throw null;
                }
                Task task = (Task) obj;

                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                p_2 indicatorModifier = a2_2.h(new h1_2(1.0F, true), 5);

                composer2.c0(-1697055889);
                long color;
                // COMPLETED gives accent. Any other status gives secondaryText in a dark theme and
                // indicatorInactive in a light one. With the sample tasks the result is accent,
                // accent, then the other color twice.
                if (task.status == TaskStatus2.COMPLETED) {
                    color = ColorPalette.accent;
                } else {
                    composer2.c0(-826497804);
                    boolean dark = ((MelraZoColors) composer2.k(ShapeDefaults.localColors)).isDark();
                    composer2.q(false);
                    color = dark ? ColorPalette.secondaryText : ColorPalette.indicatorInactive;
                }
                composer2.q(false);

                e0.p_2.a(n_2.f(indicatorModifier, color, m0.e_2.b(3)), composer2, 0);

                composer2.c0(-1697049086);
                // a2_2.t(modifier, 10) is added only between items: four tasks give three of them.
                if (idx < list.size() - 1) {
                    e0.e_2.h(composer2, a2_2.t(modifier, 10));
                }
                composer2.q(false);
                idx = next;
            }

            // The q(false) closes the c0(-1697059654) group around the loop, and the q(true)
            // closes the row.
            composer2.q(false);
            composer2.q(true);
        }

        // b0_2 gets modifier, program, the original changed and 6. modifier is the caller's on the
        // W() path and m_2.b otherwise.
        x1_2 composerScope = composer2.u();
        if (composerScope != null) {
            composerScope.d = new b0_2(modifier, program, changed, 6);
        }
    }
}
