/*
 * Draws the share-task form. A bordered row holds a title and subtitle column at weight 0.7 and a
 * clickable 100 by 66 box; the box shows state.screenshot with a trash icon, or an upload hint
 * when there is no screenshot. When showLinkInput is true, a bordered column follows with a
 * heading and a text field bound to state.postLink. Callbacks built from onEvent are kept in the
 * composer and rebuilt only when onEvent changes. Each g0 call is matched later by q(true) and
 * each c0 by q(false), so edits must keep these pairs balanced.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import app.flow.a1_2;
import app.flow.g3_2;
import app.flow.v2;
import app.flow.w5_2;

import app.tasks2.o0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e0.a2_2;
import e0.h1_2;
import e0.u1_2;
import e0.w1_2;

import e1.q1_2;

import pro.obnedor.checker_node.ui.my_stats.MyStatsLambda;

import pro.obnedor.storage.R;

import r2.q0_2;

import app.animation2.w0_2;

public final class ShareTaskComposable implements pi.e_2 {
    /**
     * Wrapped three ways: fp.q_2 variant 5 for the launcher result, fp.q_2 variant 6 for link
     * edits, and a1.p_2 together with state for the field decoration.
     */
    public final pi.c_2 onEvent;
    /**
     * Decides whether the whole link section is emitted after the row.
     */
    public final boolean showLinkInput;
    /**
     * Only screenshot (null or not) and postLink are read from it.
     */
    public final ShareTaskUiState state;

    public ShareTaskComposable(pi.c_2 onEvent, boolean showLinkInput, ShareTaskUiState state) {
        this.onEvent = onEvent;
        this.showLinkInput = showLinkInput;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        e1.t_2 skipComposer;
        // The body is skipped only when the low two bits of the second argument equal 2 and F()
        // reports true; for example, 6 & 3 = 2 qualifies, while 7 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (e1.t_2) composer).F()) {
            skipComposer.W();
        } else {
            o0_2 contract = new o0_2(1);
            e1.t_2 composerImpl = (e1.t_2) composer;
            composerImpl.c0(-629814617);
            pi.c_2 onEvent = this.onEvent;
            // The stored callback is reused unless g reports that onEvent changed or the slot
            // still holds the empty marker, so a new onEvent always produces a new wrapper.
            boolean eventChanged = composerImpl.g(onEvent);
            Object rememberedResult = composerImpl.Q();
            e1.g_2 empty = e1.n_2.a;
            if (eventChanged || rememberedResult == empty) {
                rememberedResult = new fp.q_2(5, onEvent);
                composerImpl.n0(rememberedResult);
            }
            pi.c_2 onResult = (pi.c_2) rememberedResult;
            composerImpl.q(false);
            // Launcher that opens the screenshot picker
            d.k_2 launcher = x8.f0_2.R(contract, onResult, composerImpl, 0);
            s1.m_2 modifier = s1.m_2.b;
            s1.p_2 fillWidth = a2_2.f(modifier, 1.0F);
            // The sizes reused below are a border width of 1, a corner size of 16, and padding of
            // 12 horizontally by 16 vertically, passed as start, top, end, bottom.
            float borderWidth = 1;
            long borderColor = ab.m_2.T(composerImpl).f();
            float size16 = 16;
            s1.p_2 bordered = y.n_2.h(fillWidth, borderWidth, borderColor, m0.e_2.b(size16));
            float size12 = 12;
            s1.p_2 padded = e0.e_2.B(bordered, size12, size16, size12, size16);
            e0.g_2 rowArrangement = e0.l_2.g;
            s1.g_2 centerVertically = s1.c_2.l;
            w1_2 rowPolicy = u1_2.a(rowArrangement, centerVertically, composerImpl, 54);
            // The hash is taken from composerImpl.T before the node is opened, and the same
            // pattern repeats for every node below.
            int rowHash = Long.hashCode(composerImpl.T);
            q1_2 rowLocals = composerImpl.m();
            s1.p_2 rowModifier = s1.a_2.c(composerImpl, padded);
            t2.h_2.a0.getClass();
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            // When S is true, a new node is made from nodeFactory; otherwise q0 is called on the
            // existing node, and the setters below then run in either case.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The four setters are kept in variables so that every later node can apply its
            // policy, locals, hash and modifier in this same order.
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            e1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            t2.e_2 setLocals = t2.g_2.e;
            e1.u_2.G(composerImpl, rowLocals, setLocals);
            Integer rowHashBoxed = rowHash;
            t2.e_2 setHash = t2.g_2.g;
            e1.u_2.v(composerImpl, rowHashBoxed, setHash);
            t2.d_2 updateHash = t2.g_2.h;
            e1.u_2.C(composerImpl, updateHash);
            t2.e_2 setModifier = t2.g_2.d;
            e1.u_2.G(composerImpl, rowModifier, setModifier);
            float textWeightValue = 0.7F;
            // The constant 0.7 passes this positive check and is far below Float.MAX_VALUE, so
            // textWeight always gets 0.7 and the error call never runs.
            if (!(0.7F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            h1_2 textWeight = new h1_2(0.7F > Float.MAX_VALUE ? Float.MAX_VALUE : textWeightValue, true);
            e0.f_2 columnArrangement = e0.l_2.c;
            s1.f_2 startAlignment = s1.c_2.n;
            e0.y_2 columnPolicy = e0.w_2.a(columnArrangement, startAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            q1_2 columnLocals = composerImpl.m();
            s1.p_2 columnModifier = s1.a_2.c(composerImpl, textWeight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            e1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            e1.u_2.G(composerImpl, columnLocals, setLocals);
            // w0_2.q receives the column hash together with the same setHash and updateHash used
            // for the row.
            w0_2.q(columnHash, composerImpl, setHash, composerImpl, updateHash);
            e1.u_2.G(composerImpl, columnModifier, setModifier);
            String title = ne.b_2.S(R.string.share_task_post_screenshot, composerImpl);
            i3.s_2 fontWeight = i3.s_2.f;
            ua.o_2.n(title, null, 0, 0, null, 0L, null, 0L, fontWeight, composerImpl, 100663296, 254);
            float size8 = 8;
            // Besides the string id, f.e_2.k receives the base modifier and the size 8.
            String subtitle = f.e_2.k(modifier, size8, composerImpl, R.string.share_task_add_screenshot_subtitle, composerImpl);
            long secondaryColor = rn.c_2.h;
            ua.o_2.n(subtitle, null, 0, 0, null, secondaryColor, null, 0L, fontWeight, composerImpl, 100663296, 222);
            composerImpl.q(true);
            // The box is 100 by 66 with corners of 12, filled with the theme colour from f() at
            // 0.15 alpha.
            s1.p_2 imageBox = y.n_2.f(w1.h_2.c(a2_2.q(modifier, 100, 66), m0.e_2.b(size12)), z1.t_2.b(ab.m_2.T(composerImpl).f(), 0.15F),
                    m0.e_2.b(size12));
            composerImpl.c0(1736358664);
            Object rememberedLayerBlock = composerImpl.Q();
            // There is no key check here, so MyStatsLambda(22) is created only when the slot is
            // empty and is kept from then on.
            if (rememberedLayerBlock == empty) {
                rememberedLayerBlock = new MyStatsLambda(22);
                composerImpl.n0(rememberedLayerBlock);
            }
            pi.c_2 layerBlock = (pi.c_2) rememberedLayerBlock;
            composerImpl.q(false);
            s1.p_2 layered = w1.h_2.e(imageBox, layerBlock);
            composerImpl.c0(1736368925);
            // The click handler is rebuilt whenever i reports a different launcher, so it never
            // keeps a launcher from an earlier pass.
            boolean launcherChanged = composerImpl.i(launcher);
            Object rememberedClick = composerImpl.Q();
            if (launcherChanged || rememberedClick == empty) {
                rememberedClick = new ButtonLambda(launcher, 0);
                composerImpl.n0(rememberedClick);
            }
            pi.a_2 onClick = (pi.a_2) rememberedClick;
            composerImpl.q(false);
            // The click is attached to the layered box, so the whole image area, either the
            // screenshot or the hint, responds to taps.
            s1.p_2 clickable = y.n_2.l(layered, false, null, onClick, 15);
            q0_2 boxPolicy = e0.p_2.d(s1.c_2.e, false);
            int boxHash = Long.hashCode(composerImpl.T);
            q1_2 boxLocals = composerImpl.m();
            s1.p_2 boxModifier = s1.a_2.c(composerImpl, clickable);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            e1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
            e1.u_2.G(composerImpl, boxLocals, setLocals);
            w0_2.q(boxHash, composerImpl, setHash, composerImpl, updateHash);
            e1.u_2.G(composerImpl, boxModifier, setModifier);
            ShareTaskUiState state = this.state;
            if (state.screenshot != null) {
                // Show the chosen screenshot with a delete icon
                composerImpl.c0(1849739370);
                // The image request is built with the Context from the composition local and uses
                // state.screenshot as its data.
                y9.d_2 request = new y9.d_2((Context) composerImpl.k(AndroidCompositionLocals_androidKt.b));
                request.c = state.screenshot;
                y9.i_2.a(request);
                y9.h_2.a(request, true);
                // The image fills the box, which is 100 by 66, and the trash icon drawn next is 28
                // in size.
                l9.m_2.a(request.a(), a2_2.d(modifier, 1.0F), r2.h_2.a, null, composerImpl, 1573296, 1976);
                a1_2.a(g9.f_2.R(R.drawable.ic_24_trash_stroke, 0, composerImpl), null, a2_2.p(modifier, 28), rn.c_2.l, composerImpl, 440, 0);
                composerImpl.q(false);
            } else {
                // No screenshot yet: show the upload hint
                composerImpl.c0(1850290953);
                s1.f_2 centerHorizontally = s1.c_2.p;
                float size4 = 4;
                e0.y_2 uploadPolicy = e0.w_2.a(e0.l_2.g(size4), centerHorizontally, composerImpl, 54);
                int uploadHash = Long.hashCode(composerImpl.T);
                q1_2 uploadLocals = composerImpl.m();
                s1.p_2 uploadModifier = s1.a_2.c(composerImpl, modifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                e1.u_2.G(composerImpl, uploadPolicy, setMeasurePolicy);
                e1.u_2.G(composerImpl, uploadLocals, setLocals);
                w0_2.q(uploadHash, composerImpl, setHash, composerImpl, updateHash);
                e1.u_2.G(composerImpl, uploadModifier, setModifier);
                // The upload icon is 24 in size and uses the same secondary colour as the
                // subtitle; the hint text below it gets a padding of 4.
                a1_2.a(g9.f_2.R(R.drawable.ic_24_upload, 0, composerImpl), null, a2_2.p(modifier, 24), secondaryColor, composerImpl, 440, 0);
                s1.p_2 hintPadding = e0.e_2.A(modifier, size4, 0.0F, 2);
                ua.o_2.o(0.0F, 0, 0, 0, 48, 1004, secondaryColor, 0L, composerImpl, null, ne.b_2.S(R.string.share_task_tap_to_upload, composerImpl),
                        null, hintPadding);
                // The first call closes the upload column, and the second closes the group opened
                // by c0 above; the screenshot branch has no column of its own, so it needs only
                // q(false).
                composerImpl.q(true);
                composerImpl.q(false);
            }
            // These close the box and then the outer row, so the link section becomes a sibling of
            // the row, not a child of it.
            composerImpl.q(true);
            composerImpl.q(true);
            if (this.showLinkInput) {
                // It has the same full-width border of width 1 with corners of 16 as the row, plus
                // 16 padding on all sides, and its children are spaced 12 apart.
                s1.p_2 linkSection = e0.e_2.y(y.n_2.h(a2_2.f(modifier, 1.0F), borderWidth, ab.m_2.T(composerImpl).f(), m0.e_2.b(size16)), size16);
                e0.y_2 linkPolicy = e0.w_2.a(e0.l_2.g(size12), startAlignment, composerImpl, 6);
                int linkHash = Long.hashCode(composerImpl.T);
                q1_2 linkLocals = composerImpl.m();
                s1.p_2 linkModifier = s1.a_2.c(composerImpl, linkSection);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                e1.u_2.G(composerImpl, linkPolicy, setMeasurePolicy);
                e1.u_2.G(composerImpl, linkLocals, setLocals);
                w0_2.q(linkHash, composerImpl, setHash, composerImpl, updateHash);
                e1.u_2.G(composerImpl, linkModifier, setModifier);
                ua.o_2.n(ne.b_2.S(R.string.share_task_add_post_link, composerImpl), null, 0, 0, null, 0L, null, 0L, fontWeight, composerImpl,
                        100663296, 254);
                s1.p_2 fieldRowWidth = a2_2.f(modifier, 1.0F);
                w1_2 fieldRowPolicy = u1_2.a(e0.l_2.g(size8), centerVertically, composerImpl, 54);
                int fieldRowHash = Long.hashCode(composerImpl.T);
                q1_2 fieldRowLocals = composerImpl.m();
                s1.p_2 fieldRowModifier = s1.a_2.c(composerImpl, fieldRowWidth);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                e1.u_2.G(composerImpl, fieldRowPolicy, setMeasurePolicy);
                e1.u_2.G(composerImpl, fieldRowLocals, setLocals);
                w0_2.q(fieldRowHash, composerImpl, setHash, composerImpl, updateHash);
                e1.u_2.G(composerImpl, fieldRowModifier, setModifier);
                String postLink = state.postLink;
                // With a weight of 1.0, the text field takes all the space in the field row that
                // is left over.
                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                h1_2 fieldWeight = new h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                v2 textFieldDefaults = v2.a;
                long focusedTextColor = ab.m_2.T(composerImpl).f();
                long unfocusedTextColor = ab.m_2.T(composerImpl).f();
                long focusedBorderColor = ab.m_2.T(composerImpl).n();
                long unfocusedBorderColor = ab.m_2.T(composerImpl).n();
                // The text colours come from f() and the border colours from n(), each the same
                // whether focused or not; the first two colour arguments come from l().
                w5_2 colors = v2.c(ab.m_2.T(composerImpl).l(), ab.m_2.T(composerImpl).l(), focusedBorderColor, unfocusedBorderColor, 0L, 0L, null, focusedTextColor, unfocusedTextColor, 0L, 0L, 0L, composerImpl,
                        2147477452);
                m0.d_2 fieldShape = m0.e_2.b(size8);
                composerImpl.c0(198276561);
                // Like the launcher callback, this is keyed on onEvent, but it uses fp.q_2 variant
                // 6, so link edits and picker results reach onEvent through separate wrappers.
                boolean linkEventChanged = composerImpl.g(onEvent);
                Object rememberedChange = composerImpl.Q();
                if (linkEventChanged || rememberedChange == empty) {
                    rememberedChange = new fp.q_2(6, onEvent);
                    composerImpl.n0(rememberedChange);
                }
                pi.c_2 onLinkChange = (pi.c_2) rememberedChange;
                composerImpl.q(false);
                // The field shows postLink, reports edits through onLinkChange, and uses the
                // shared placeholder, corners of 8, and a block built from a1.p_2 with state and
                // onEvent.
                g3_2.b(postLink, onLinkChange, fieldWeight, false, null, ShareTaskSingletons.placeholder, m1.j.c(-2097146818, new a1.p_2(13, state, onEvent), composerImpl), null, null,
                        null, true, 0, 0, fieldShape, colors, composerImpl, 12582912, 12582960, 1963896);
                // These close the field row and then the link column, which balances the two g0
                // calls made inside this branch.
                composerImpl.q(true);
                composerImpl.q(true);
            }
        }
        return bi.i0_2.a;
    }
}
