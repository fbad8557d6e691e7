/*
 * Draws one row of an indexed list, and $r8$classId picks the row kind: 0 draws a BatteryPackItem,
 * 1 a StageCard, 2 a social TaskItem, and any other value a content panel. Each branch casts its
 * four arguments to a row scope, an index, a composer and a change mask. It fills in any missing
 * mask bits, then either skips through W or reads the f$1 element at the index and draws it. Click
 * handlers for kinds 0, 1 and the last are kept in the composer through Q and n0, so they are
 * rebuilt only when the item or the callback changes.
 */
package pro.obnedor.checker_node.ui.battery_shop;

import batterypacks.BatteryPack;
import batterypacks.BatteryPackItemKt;

import app.coroutines2.i0_2;

import app.content3.ContentScreenKt;

import e1.t_2;

import java.util.List;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskItemKt;
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetContentLambda;
import pro.obnedor.feature.files.ui.search.SearchComposables;
import pro.obnedor.feature.files.ui.search.SearchNoOpAction;

import s1.p_2;

import app.keys.StageScreen;
import app.keys.StageState;

import app.animation2.w0_2;

public final /* synthetic */ class BatteryShopItemsContent implements pi.g_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ pi.c_2 f$0;
    public final /* synthetic */ List f$1;

    /**
     * i selects the row kind; each element of list must have the type that branch casts it to, or
     * the cast throws ClassCastException.
     */
    public /* synthetic */ BatteryShopItemsContent(List list, pi.c_2 function1, int i) {
        this.$r8$classId = i;
        this.f$1 = list;
        this.f$0 = function1;
    }

    /**
     * obj is the row scope, obj2 the Integer index, obj3 the composer and obj4 the Integer change
     * mask; every branch returns i0_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        switch ($r8$classId) {
            case 0:
                g0.d_2 $this$itemsIndexed = (g0.d_2) obj;
                int i = ((Number) obj2).intValue();
                e1.o_2 composer = (e1.o_2) obj3;
                int i2 = ((Number) obj4).intValue();
                // When neither of the two low mask bits is set, they are filled from g on the
                // scope, 4 for true and 2 for false, and the index bits 32 and 16 follow the same
                // rule with e; for example mask 0 with g false and e true becomes 2|32 = 34.
                if ((i2 & 6) == 0) {
                    i2 |= ((t_2) composer).g($this$itemsIndexed) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= ((t_2) composer).e(i) ? 32 : 16;
                }
                t_2 composerImpl = (t_2) composer;
                // The row is skipped only when T returns false; T's second argument is false only
                // when the masked bits equal 146, so mask 34 gives 34 & 147 = 2 (true), while a
                // caller mask of 146 gives false.
                if (!composerImpl.T(i2 & 1, (i2 & 147) != 146)) {
                    composerImpl.W();
                } else {
                    final BatteryPack product = (BatteryPack) this.f$1.get(i);
                    final pi.c_2 function1 = this.f$0;
                    // The callback has to be rebuilt if either applyIntsAndGate or g reports a
                    // change; the non-short-circuit | makes both calls run.
                    boolean changedParam = CheckerHelpers.applyIntsAndGate(composerImpl, 795404497, 579849266, function1) | composerImpl.g(product);
                    Object value = composerImpl.Q();
                    // A stored value equal to e1.n_2.a also forces creation; otherwise the
                    // callback kept by n0 on an earlier pass is reused.
                    if (changedParam || value == e1.n_2.a) {
                        value = new BatteryShopCallback(function1, product);
                        composerImpl.n0(value);
                    }
                    final pi.a_2 onClick = (pi.a_2) value;
                    composerImpl.q(false);
                    BatteryPackItemKt.BatteryPackItem(null, product, onClick, composerImpl, 0);
                    composerImpl.q(false);
                }
                return i0_2.a;
            case 1:
                g0.d_2 $this$itemsIndexed2 = (g0.d_2) obj;
                int i3 = ((Number) obj2).intValue();
                e1.o_2 composer2 = (e1.o_2) obj3;
                int i4 = ((Number) obj4).intValue();
                if ((i4 & 6) == 0) {
                    i4 |= ((t_2) composer2).g($this$itemsIndexed2) ? 4 : 2;
                }
                if ((i4 & 48) == 0) {
                    i4 |= ((t_2) composer2).e(i3) ? 32 : 16;
                }
                t_2 composerImpl2 = (t_2) composer2;
                if (!composerImpl2.T(i4 & 1, (i4 & 147) != 146)) {
                    composerImpl2.W();
                } else {
                    final StageState item = (StageState) this.f$1.get(i3);
                    composerImpl2.c0(1144355310);
                    p_2 card = e0.e_2.A(g0.d_2.a($this$itemsIndexed2), 16, 0.0f, 2);
                    composerImpl2.c0(1838034430);
                    boolean itemChanged = composerImpl2.g(item);
                    final pi.c_2 callback2 = this.f$0;
                    boolean changedParam2 = itemChanged | composerImpl2.g(callback2);
                    Object value2 = composerImpl2.Q();
                    if (changedParam2 || value2 == e1.n_2.a) {
                        // Argument order matters: item lands in f$1 and callback2 in f$0, which is
                        // what case 1 of BatteryShopCallback reads when it checks item.allowed.
                        value2 = new BatteryShopCallback(1, item, callback2);
                        composerImpl2.n0(value2);
                    }
                    final pi.a_2 onClick2 = (pi.a_2) value2;
                    composerImpl2.q(false);
                    StageScreen.StageCard(card, item, onClick2, composerImpl2, 0, 0);
                    composerImpl2.q(false);
                }
                return i0_2.a;
            case 2:
                g0.d_2 $this$itemsIndexed3 = (g0.d_2) obj;
                int i5 = ((Number) obj2).intValue();
                e1.o_2 composer3 = (e1.o_2) obj3;
                int i6 = ((Number) obj4).intValue();
                if ((i6 & 6) == 0) {
                    i6 |= ((t_2) composer3).g($this$itemsIndexed3) ? 4 : 2;
                }
                if ((i6 & 48) == 0) {
                    i6 |= ((t_2) composer3).e(i5) ? 32 : 16;
                }
                t_2 composerImpl3 = (t_2) composer3;
                if (!composerImpl3.T(i6 & 1, (i6 & 147) != 146)) {
                    composerImpl3.W();
                } else {
                    SocialTaskState task = (SocialTaskState) this.f$1.get(i5);
                    composerImpl3.c0(-2031071041);
                    p_2 modifier = e0.e_2.C(g0.d_2.a($this$itemsIndexed3), 16, 0.0f, 16, 8, 2);
                    // Task rows hand f$0 straight to TaskItem without a wrapper, so this branch
                    // keeps no callback through Q or n0.
                    SocialTaskItemKt.TaskItem(modifier, task, this.f$0, composerImpl3, 0);
                    composerImpl3.q(false);
                }
                return i0_2.a;
            default:
                g0.d_2 $this$itemsIndexed4 = (g0.d_2) obj;
                int i7 = ((Number) obj2).intValue();
                e1.o_2 composer4 = (e1.o_2) obj3;
                int i8 = ((Number) obj4).intValue();
                if ((i8 & 6) == 0) {
                    i8 |= ((t_2) composer4).g($this$itemsIndexed4) ? 4 : 2;
                }
                if ((i8 & 48) == 0) {
                    i8 |= ((t_2) composer4).e(i7) ? 32 : 16;
                }
                t_2 composerImpl4 = (t_2) composer4;
                if (!composerImpl4.T(i8 & 1, (i8 & 147) != 146)) {
                    composerImpl4.W();
                } else {
                    final ContentUiState item2 = (ContentUiState) this.f$1.get(i7);
                    final pi.c_2 onSortClick = this.f$0;
                    boolean changedParam3 = CheckerHelpers.applyIntsAndGate(composerImpl4, -1806257427, -1443738195, onSortClick) | composerImpl4.g(item2);
                    Object value3 = composerImpl4.Q();
                    e1.g_2 emptyComposerKey3 = e1.n_2.a;
                    if (changedParam3 || value3 == emptyComposerKey3) {
                        // ShareSheetContentLambda captures onSortClick and item2 and becomes the
                        // onFilter handler, using the same change rule as the battery row.
                        value3 = new ShareSheetContentLambda(onSortClick, item2, 1);
                        composerImpl4.n0(value3);
                    }
                    final pi.a_2 onFilter = (pi.a_2) value3;
                    // This handler depends on no input, so SearchNoOpAction is stored only when
                    // the value read through w0_2.j equals the e1.n_2.a marker, and the stored one
                    // is reused afterwards.
                    Object value4 = w0_2.j(-1443736530, composerImpl4, false);
                    if (value4 == emptyComposerKey3) {
                        value4 = SearchNoOpAction.INSTANCE;
                        composerImpl4.n0(value4);
                    }
                    final pi.a_2 onSearchClick = (pi.a_2) value4;
                    composerImpl4.q(false);
                    ContentScreenKt.contentPanel(null, item2, null, 0L, false, null, null, onFilter, onSearchClick, null, SearchComposables.CONTENT_SLOT, composerImpl4, 100663296, 6, 637);
                    composerImpl4.q(false);
                }
                return i0_2.a;
        }
    }
}
