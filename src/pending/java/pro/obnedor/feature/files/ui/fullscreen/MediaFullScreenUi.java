/*
 * Compose UI that shows one media item full screen, with controls that a tap shows and hides, and
 * sheets and dialogs for details, rename, move and the storage permission. MediaFullScreen gets a
 * MediaFullScreenViewModel from the ViewModelStoreOwner when needed and reads its uiState. It
 * builds one close action and gives it to the effects stream, the back press and the top bar. It
 * then passes the state, the view model's player field and an onEvent reference to
 * MediaFullScreenContent. MediaFullScreenContent keeps the visibility of each sheet and dialog in
 * its own MutableState and lays out a box holding the media content and an animated top bar. After
 * the box it draws each sheet or dialog according to its flag. Each callback lambda is rebuilt
 * only when a value it captures is reported changed, or when the composer has no stored value yet.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.flow.k2_2;
import app.flow.n4;
import app.flow.r6_2;
import app.flow.v1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;

import e1.MutableState;
import e1.State;
import e1.q1_2;
import e1.x1_2;

import java.util.List;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryLaunchAction;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.FilesScreenKt;
import pro.obnedor.feature.files.ui.files.WriteErrorDialogContent;

import r2.q0_2;

import app.animation2.o0_2;
import app.animation2.t0_2;
import app.animation2.u0_2;
import app.animation2.w0_2;

import app.anim.y1_2;

/**
 * Holds the two shared transition specs and the two composables; the specs are built once, when
 * the class is initialised.
 */
public abstract class MediaFullScreenUi {

    /** EnterTransition spec for full-screen media */
    public static final t0_2 enterSpec;

    /** ExitTransition spec for full-screen media */
    public static final u0_2 exitSpec;

    static {
        // The two specs come from two calls with the same arguments (0, 0, null, 7). enterSpec
        // joins o0_2.m and o0_2.d through a, and exitSpec joins o0_2.o and o0_2.e, each using the
        // first spec for one part and the second for the other.
        y1_2 slideSpec = w.d_2.w(0, 0, null, 7);
        y1_2 fadeSpec = w.d_2.w(0, 0, null, 7);
        enterSpec = o0_2.m(slideSpec, null, 2).a(o0_2.d(fadeSpec, 2));
        exitSpec = o0_2.o(slideSpec, null, 2).a(o0_2.e(fadeSpec, 2));
    }

    /**
     * changed carries per-argument flags in three-bit slots starting at bit 1: modifier in bits
     * 1-3, errorState in 4-6, state in 7-9, onEvent in 10-12 and onClose in 13-15. In defaults,
     * bits 0, 1, 3 and 4 mark modifier, errorState, onEvent and onClose for replacement. state has
     * no default bit and must always be supplied.
     */
    public static final void MediaFullScreenContent(s1.p_2 modifier, ErrorState errorState, MediaFullScreenData state, pi.Function1 onEvent, pi.Function0 onClose, e1.o_2 composer, int changed, int defaults) {
        e1.t_2 composerImpl2 = (e1.t_2) composer;
        composerImpl2.e0(1362572531);
        int modifierDefault = defaults & 1;
        int dirty;
        s1.p_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl2.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int errorStateDefault = defaults & 2;
        ErrorState errorState2;
        if (errorStateDefault != 0) {
            dirty |= 0x30;
            errorState2 = errorState;
        } else {
            errorState2 = errorState;
            // Unlike modifier and state, errorState is compared with g whatever changed already
            // holds in its slot.
            dirty |= composerImpl2.g(errorState) ? 32 : 16;
        }
        // state is compared only when the caller left bits 7 and 8 clear; otherwise its slot comes
        // straight from changed.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl2.g(state) ? 256 : 128;
        }
        int onEventDefault = defaults & 8;
        pi.Function1 onEvent2;
        if (onEventDefault != 0) {
            dirty |= 0xc00;
            onEvent2 = onEvent;
        } else {
            onEvent2 = onEvent;
            dirty |= composerImpl2.i(onEvent) ? 2048 : 1024;
        }
        int onCloseDefault = defaults & 0x10;
        pi.Function0 onClose2;
        if (onCloseDefault != 0) {
            dirty |= 0x6000;
            onClose2 = onClose;
        } else {
            onClose2 = onClose;
            dirty |= composerImpl2.i(onClose) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear, every slot holds its low value (2, 16,
        // 128, 1024, 8192) or its default value (6, 0x30, 0xc00, 0x6000), and F() is true.
        // Example: if g(state) returns true, the state slot holds 256 and bit 7 is clear, so the
        // masked value is 9234 instead of 9362 and the body runs.
        if ((dirty & 0x2493) == 9362 && composerImpl2.F()) {
            composerImpl2.W();
        } else {
            // Defaults are filled in only on the composing path. On the skip path, modifier2,
            // errorState2, onEvent2 and onClose2 keep the values passed in, and the restart lambda
            // at the end captures those.
            s1.m_2 baseModifier = s1.m_2.b;
            if (modifierDefault != 0) {
                modifier2 = baseModifier;
            }
            if (errorStateDefault != 0) {
                errorState2 = FullScreenDataSourceFactory.INSTANCE;
            }
            e1.g_2 emptyComposerKey = e1.n_2.a;
            // A defaulted onEvent becomes FullScreenDispatchFunction(1) and a defaulted onClose
            // becomes StateProviderAction(0). Each is built only when Q returns the empty key
            // e1.n_2.a; otherwise the value from Q is used, since no inputs are checked.
            if (onEventDefault != 0) {
                composerImpl2.c0(-2046196346);
                Object zRememberedValue = composerImpl2.Q();
                if (zRememberedValue == emptyComposerKey) {
                    zRememberedValue = new FullScreenDispatchFunction(1);
                    composerImpl2.n0(zRememberedValue);
                }
                onEvent2 = (pi.Function1) zRememberedValue;
                composerImpl2.q(false);
            }
            if (onCloseDefault != 0) {
                composerImpl2.c0(-2046195514);
                Object zRememberedValue2 = composerImpl2.Q();
                if (zRememberedValue2 == emptyComposerKey) {
                    zRememberedValue2 = new StateProviderAction(0);
                    composerImpl2.n0(zRememberedValue2);
                }
                onClose2 = (pi.Function0) zRememberedValue2;
                composerImpl2.q(false);
            }

            // The scope from e1.u_2.o is built only when Q returns the empty key. It is one of the
            // three inputs whose change rebuilds hideMoveSheet.
            Object zRememberedValue3 = composerImpl2.Q();
            if (zRememberedValue3 == emptyComposerKey) {
                zRememberedValue3 = e1.u_2.o(composerImpl2);
                composerImpl2.n0(zRememberedValue3);
            }
            aj.z_2 coroutineScope = (aj.z_2) zRememberedValue3;

            // Every visibility flag uses the same pattern: an empty key array, and a
            // StateProviderAction with its own index, built inside a c0/q(false) pair and passed
            // to p1.k_2.f. The indices used are 1, 2, 3, 5, 6 and 7.
            Object[] detailsKeys = new Object[0];
            composerImpl2.c0(-2046192387);
            Object zRememberedValue4 = composerImpl2.Q();
            if (zRememberedValue4 == emptyComposerKey) {
                zRememberedValue4 = new StateProviderAction(1);
                composerImpl2.n0(zRememberedValue4);
            }
            pi.Function0 detailsInit = (pi.Function0) zRememberedValue4;
            composerImpl2.q(false);
            MutableState showDetailsSheet = (MutableState) p1.k_2.f(detailsKeys, detailsInit, composerImpl2);

            Object[] moveKeys = new Object[0];
            composerImpl2.c0(-2046190083);
            Object zRememberedValue5 = composerImpl2.Q();
            if (zRememberedValue5 == emptyComposerKey) {
                zRememberedValue5 = new StateProviderAction(2);
                composerImpl2.n0(zRememberedValue5);
            }
            pi.Function0 moveInit = (pi.Function0) zRememberedValue5;
            composerImpl2.q(false);
            MutableState showMoveSheet = (MutableState) p1.k_2.f(moveKeys, moveInit, composerImpl2);

            // sheetState goes to u9.g_2.p for the move sheet and is also captured by
            // hideMoveSheet, so both work on the same instance.
            n4 sheetState = k2_2.f(false, composerImpl2, 0, 3);
            composerImpl2.c0(-2046186646);
            // hideMoveSheet is rebuilt when the scope, sheetState or showMoveSheet is reported
            // changed, so it holds the current instances of all three.
            boolean zChanged = composerImpl2.i(coroutineScope) | composerImpl2.g(sheetState) | composerImpl2.g(showMoveSheet);
            Object zRememberedValue6 = composerImpl2.Q();
            if (zChanged || zRememberedValue6 == emptyComposerKey) {
                zRememberedValue6 = new LegendaryLaunchAction(coroutineScope, sheetState, showMoveSheet, 1);
                composerImpl2.n0(zRememberedValue6);
            }
            pi.Function0 hideMoveSheet = (pi.Function0) zRememberedValue6;
            composerImpl2.q(false);

            Object[] renameKeys = new Object[0];
            composerImpl2.c0(-2046179075);
            Object zRememberedValue7 = composerImpl2.Q();
            if (zRememberedValue7 == emptyComposerKey) {
                zRememberedValue7 = new StateProviderAction(3);
                composerImpl2.n0(zRememberedValue7);
            }
            pi.Function0 renameInit = (pi.Function0) zRememberedValue7;
            composerImpl2.q(false);
            MutableState showRenameDialog = (MutableState) p1.k_2.f(renameKeys, renameInit, composerImpl2);

            Object[] objArr = new Object[0];
            MoveRequest.Companion.getClass();
            p1.j moveRequestSaver = MoveRequest.Saver;
            composerImpl2.c0(-2046175684);
            Object zRememberedValue8 = composerImpl2.Q();
            if (zRememberedValue8 == emptyComposerKey) {
                zRememberedValue8 = new StateProviderAction(4);
                composerImpl2.n0(zRememberedValue8);
            }
            pi.Function0 moveRequestInit = (pi.Function0) zRememberedValue8;
            composerImpl2.q(false);
            // Unlike the boolean flags, moveRequest is created through p1.k_2.c with
            // MoveRequest.Saver. StorageSheetRenderer receives it, and any non-null value sets
            // showMoveConfirm further down.
            MutableState moveRequest = p1.k_2.c(objArr, moveRequestSaver, moveRequestInit, composerImpl2, 384);

            // Context is read once here and is used only by the permission dialog content at the
            // end.
            Context context = (Context) composerImpl2.k(AndroidCompositionLocals_androidKt.b);

            Object[] permissionDialogKeys = new Object[0];
            composerImpl2.c0(-2046171808);
            Object zRememberedValue9 = composerImpl2.Q();
            if (zRememberedValue9 == emptyComposerKey) {
                zRememberedValue9 = new StateProviderAction(5);
                composerImpl2.n0(zRememberedValue9);
            }
            pi.Function0 permissionDialogInit = (pi.Function0) zRememberedValue9;
            composerImpl2.q(false);
            MutableState showPermissionDialog = (MutableState) p1.k_2.f(permissionDialogKeys, permissionDialogInit, composerImpl2);

            Object[] permissionRequestKeys = new Object[0];
            composerImpl2.c0(-2046169324);
            Object zRememberedValue10 = composerImpl2.Q();
            if (zRememberedValue10 == emptyComposerKey) {
                zRememberedValue10 = new StateProviderAction(6);
                composerImpl2.n0(zRememberedValue10);
            }
            pi.Function0 permissionRequestInit = (pi.Function0) zRememberedValue10;
            composerImpl2.q(false);
            MutableState permissionRequested = (MutableState) p1.k_2.f(permissionRequestKeys, permissionRequestInit, composerImpl2);

            List permissions = FilesScreenKt.requiredPermissions;
            composerImpl2.c0(-2046163419);
            // onPermissionsResult captures both permission flags and onEvent2. It is rebuilt when
            // either flag object is reported changed or when onEventDirty is 2048.
            boolean zChanged2 = composerImpl2.g(showPermissionDialog) | composerImpl2.g(permissionRequested);
            // onEventDirty is 2048 only when the onEvent slot holds the changed value alone. 1024
            // (same) and 0xc00 (defaulted) do not match.
            int onEventDirty = dirty & 0x1c00;
            boolean permissionCallbackChanged = onEventDirty == 2048 | zChanged2;
            Object zRememberedValue11 = composerImpl2.Q();
            if (permissionCallbackChanged || zRememberedValue11 == emptyComposerKey) {
                zRememberedValue11 = new n0.h_2(showPermissionDialog, permissionRequested, onEvent2);
                composerImpl2.n0(zRememberedValue11);
            }
            pi.Function1 onPermissionsResult = (pi.Function1) zRememberedValue11;
            composerImpl2.q(false);
            // permissionsState reaches the UI only through FullScreenContentBottomSheet, and
            // results come back through onPermissionsResult.
            ub.b_2 permissionsState = sj.l_2.N(permissions, onPermissionsResult, composerImpl2);

            tm.g_2.a(6, composerImpl2);

            long bgColor = rn.c_2.a;
            // The background with bgColor and shape z1.z_2.b comes first, and the caller's
            // modifier2 is chained after it through e. The same bgColor is reused for the sheets
            // and dialogs below.
            s1.p_2 modifier4 = y.n_2.f(baseModifier, bgColor, z1.z_2.b).e(modifier2);
            q0_2 boxMeasurePolicy = e0.p_2.d(s1.c_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl2.T);
            q1_2 localMap = composerImpl2.m();
            s1.p_2 modifierMaterialize = s1.a_2.c(composerImpl2, modifier4);
            t2.h_2.a0.getClass();
            t2.f_2 nodeFactory = t2.g_2.b;
            // The node opened here stays open until q(true) after the top bar, so the media
            // content and the top bar are its children while every dialog and sheet after that is
            // not. S chooses between l(nodeFactory) and q0(). The e1.u_2 calls then pair the
            // measure policy, local map, key hash and materialized modifier with members of
            // t2.g_2.
            composerImpl2.g0();
            if (composerImpl2.S) {
                composerImpl2.l(nodeFactory);
            } else {
                composerImpl2.q0();
            }
            e1.u_2.G(composerImpl2, boxMeasurePolicy, t2.g_2.f);
            e1.u_2.G(composerImpl2, localMap, t2.g_2.e);
            e1.u_2.v(composerImpl2, compositeKeyHash, t2.g_2.g);
            e1.u_2.C(composerImpl2, t2.g_2.h);
            e1.u_2.G(composerImpl2, modifierMaterialize, t2.g_2.d);

            Object[] controlsKeys = new Object[0];
            composerImpl2.c0(-732819493);
            Object zRememberedValue12 = composerImpl2.Q();
            if (zRememberedValue12 == emptyComposerKey) {
                zRememberedValue12 = new StateProviderAction(7);
                composerImpl2.n0(zRememberedValue12);
            }
            pi.Function0 controlsInit = (pi.Function0) zRememberedValue12;
            composerImpl2.q(false);
            // Apart from the two reads of its value below, only toggleControls receives
            // controlsVisible; it is captured there together with the system bars state read from
            // tm.g_2.a.
            State controlsVisible = (MutableState) p1.k_2.f(controlsKeys, controlsInit, composerImpl2);

            tm.f_2 systemBarsState = (tm.f_2) composerImpl2.k(tm.g_2.a);
            composerImpl2.c0(-732816138);
            boolean zChanged3 = composerImpl2.g(controlsVisible) | composerImpl2.g(systemBarsState);
            Object zRememberedValue13 = composerImpl2.Q();
            if (zChanged3 || zRememberedValue13 == emptyComposerKey) {
                // Rebuilt when g reports a change in either controlsVisible or systemBarsState.
                // The same toggleControls is used both for the click on the media box and as an
                // argument to zl.o_2.c.
                zRememberedValue13 = new FullScreenAction(1, systemBarsState, controlsVisible);
                composerImpl2.n0(zRememberedValue13);
            }
            pi.Function0 toggleControls = (pi.Function0) zRememberedValue13;
            Object zRememberedValue14 = w0_2.j(-732810934, composerImpl2, false);
            // The interaction source is created by w0_2.h only when w0_2.j returns the empty key;
            // otherwise the returned value is reused.
            c0.i_2 interactionSource = (c0.i_2) (zRememberedValue14 == emptyComposerKey ? w0_2.h(composerImpl2) : zRememberedValue14);
            composerImpl2.q(false);

            // Tapping the media toggles the controls
            s1.p_2 modifierClickable = a2_2.c(y.n_2.k(baseModifier, interactionSource, null, false, null, toggleControls, 28), 1.0F);
            s1.h_2 centerAlignment = s1.c_2.e;
            e0.u_2 boxScopeInstance = e0.u_2.a;
            s1.p_2 modifierA = boxScopeInstance.a(modifierClickable, centerAlignment);
            boolean booleanValue = (Boolean) controlsVisible.getValue();
            // stateDirty is 256 only when g(state) returned true and changed set no other bit in
            // bits 7 to 9. The rename and validate callbacks below depend on it.
            int stateDirty = dirty & 0x380;
            // The flags are repacked for the callee's argument order. dirty & 0x3f0 keeps the
            // errorState and state slots in place, because those values sit at the same positions
            // there. dirty << 3 & 0xe000 moves the onEvent slot from bits 10-12 to bits 13-15, the
            // slot of the fifth argument. Example: an onEvent flag of 2048 becomes 16384.
            zl.o_2.c(modifierA, errorState2, state, booleanValue, onEvent2, toggleControls, composerImpl2, dirty & 0x3f0 | dirty << 3 & 0xe000, 0);

            s1.p_2 modifierA2 = boxScopeInstance.a(baseModifier, s1.c_2.b);
            boolean booleanValue2 = (Boolean) controlsVisible.getValue();
            // The top bar lambda captures onClose2, state and showDetailsSheet. It enters and
            // leaves with enterSpec and exitSpec as controlsVisible changes, placed by s1.c_2.b
            // inside the box.
            m1.e_2 topBar = m1.j.c(-748351403, new fp.i_2(onClose2, state, showDetailsSheet, 12), composerImpl2);
            v.z_2.d(booleanValue2, modifierA2, enterSpec, exitSpec, null, topBar, composerImpl2, 200064, 16);
            // Closes the box node; everything after this point is drawn outside it.
            composerImpl2.q(true);

            boolean booleanValue3 = (Boolean) showRenameDialog.getValue();
            mo.a_2 currentItem = SampleFullScreenStates.findCurrentContent(state);
            ContentUiState currentContent;
            String name;
            // The name falls back to an empty string when there is no current item, when its
            // content is null, or when getName returns null.
            if (currentItem == null || (currentContent = currentItem.a) == null || (name = currentContent.getName()) == null) {
                name = "";
            }

            composerImpl2.c0(-2046084363);
            // ViewModelActionFunction(2, ...) captures state and onEvent2, so it is rebuilt when
            // either slot holds its changed value: 2048 for onEvent, 256 for state.
            int renameChanged = (onEventDirty == 2048 ? 1 : 0) | (stateDirty == 256 ? 1 : 0);
            Object zRememberedValue15 = composerImpl2.Q();
            if (renameChanged != 0 || zRememberedValue15 == emptyComposerKey) {
                zRememberedValue15 = new ViewModelActionFunction(2, state, onEvent2);
                composerImpl2.n0(zRememberedValue15);
            }
            pi.Function1 function12 = (pi.Function1) zRememberedValue15;
            // The result of applyBoolIntGate stands in for a changed check and decides whether
            // SetFlagAction(showRenameDialog, 1) is rebuilt.
            boolean zApplyBoolIntGate = CheckerHelpers.applyBoolIntGate(composerImpl2, false, -2046087872, showRenameDialog);
            Object zRememberedValue16 = composerImpl2.Q();
            if (zApplyBoolIntGate || zRememberedValue16 == emptyComposerKey) {
                zRememberedValue16 = new SetFlagAction(showRenameDialog, 1);
                composerImpl2.n0(zRememberedValue16);
            }
            pi.Function0 function02 = (pi.Function0) zRememberedValue16;
            composerImpl2.q(false);
            composerImpl2.c0(-2046086225);
            // ij.b_2(state, 23) captures only state, so stateDirty alone decides whether it is
            // rebuilt.
            int validateChanged = stateDirty == 256 ? 1 : 0;
            Object zRememberedValue17 = composerImpl2.Q();
            if (validateChanged != 0 || zRememberedValue17 == emptyComposerKey) {
                zRememberedValue17 = new ij.b_2(state, 23);
                composerImpl2.n0(zRememberedValue17);
            }
            pi.Function1 function13 = (pi.Function1) zRememberedValue17;
            composerImpl2.q(false);
            x8.f0_2.j(booleanValue3, function12, function02, function13, name, composerImpl2, 0, 0);

            mo.a_2 currentItem2 = SampleFullScreenStates.findCurrentContent(state);
            ContentUiState detailsContent;
            if (currentItem2 != null) {
                detailsContent = currentItem2.a;
            } else {
                detailsContent = null;
            }

            // The outer c0 here is closed on every path. The inner c0/q pair opens and closes only
            // when detailsContent is non-null, so the groups stay balanced. The sheet is drawn
            // only when there is current content and showDetailsSheet is true.
            composerImpl2.c0(-2046076879);
            if (detailsContent != null) {
                composerImpl2.c0(-2046076293);
                if ((Boolean) showDetailsSheet.getValue()) {
                    long secondary = rn.c_2.l;
                    long onSurface = rn.c_2.c;
                    ro.a_2 contentBottomSheetColors = new ro.a_2(secondary, bgColor, onSurface);
                    List contents = xa.i_2.U(detailsContent);

                    composerImpl2.c0(-732757372);
                    // hideDetailsSheet, r6_2 with 28, captures showDetailsSheet only and is
                    // rebuilt when g reports that object changed.
                    boolean detailsChanged = composerImpl2.g(showDetailsSheet);
                    Object zRememberedValue18 = composerImpl2.Q();
                    if (detailsChanged || zRememberedValue18 == emptyComposerKey) {
                        zRememberedValue18 = new r6_2(showDetailsSheet, 28);
                        composerImpl2.n0(zRememberedValue18);
                    }
                    pi.Function0 hideDetailsSheet = (pi.Function0) zRememberedValue18;
                    composerImpl2.q(false);
                    // A new sheet content object is built on each pass through this branch. It is
                    // the only place here that receives showMoveSheet, showRenameDialog,
                    // permissionRequested and permissionsState together.
                    FullScreenContentBottomSheet sheetContent = new FullScreenContentBottomSheet(state, errorState2, permissionRequested, permissionsState, showMoveSheet, showRenameDialog, onEvent2);
                    c3_2.e(hideDetailsSheet, null, contents, contentBottomSheetColors, m1.j.c(-1708119245, sheetContent, composerImpl2), composerImpl2, 24576, 2);
                }
                composerImpl2.q(false);
            }
            composerImpl2.q(false);

            composerImpl2.c0(-2046042066);
            // The move sheet needs three things: showMoveSheet true, a non-null contentState on
            // state.contentList, and a current item with content. If either value is null while
            // the flag is true, nothing is drawn on that pass. Example: a null contentList gives a
            // null folderState, so the sheet is skipped.
            if ((Boolean) showMoveSheet.getValue()) {
                ContentListState contentList = state.contentList;
                ContentUiState folderState;
                if (contentList != null) {
                    folderState = contentList.contentState;
                } else {
                    folderState = null;
                }
                mo.a_2 currentItem3 = SampleFullScreenStates.findCurrentContent(state);
                ContentUiState moveContent;
                if (currentItem3 != null) {
                    moveContent = currentItem3.a;
                } else {
                    moveContent = null;
                }
                if (folderState != null && moveContent != null) {
                    // hideMoveSheet goes both into the sheet content and directly to u9.g_2.p, so
                    // both use one lambda tied to sheetState and showMoveSheet.
                    m1.e_2 moveSheet = m1.j.c(1990822235, new StorageSheetRenderer(moveContent, folderState, onEvent2, hideMoveSheet, moveRequest), composerImpl2);
                    u9.g_2.p(sheetState, bgColor, hideMoveSheet, moveSheet, composerImpl2, 3072, 0);
                }
            }
            composerImpl2.q(false);

            MoveRequest moveRequestValue = (MoveRequest) moveRequest.getValue();
            boolean showMoveConfirm = moveRequestValue != null;
            composerImpl2.c0(-2046019179);
            // onConfirmMove captures the MoveRequest value read on this pass. It is rebuilt when g
            // reports that value changed or when onEvent is flagged changed; a null value is
            // captured as it is when showMoveConfirm is false.
            boolean zChanged5 = composerImpl2.g(moveRequestValue) | onEventDirty == 2048;
            Object zRememberedValue19 = composerImpl2.Q();
            if (zChanged5 || zRememberedValue19 == emptyComposerKey) {
                zRememberedValue19 = new ViewModelActionFunction(0, moveRequestValue, onEvent2);
                composerImpl2.n0(zRememberedValue19);
            }
            pi.Function1 onConfirmMove = (pi.Function1) zRememberedValue19;
            // As with rename, the result of applyBoolIntGate decides whether r6_2(moveRequest, 29)
            // is rebuilt.
            boolean zApplyBoolIntGate2 = CheckerHelpers.applyBoolIntGate(composerImpl2, false, -2046021761, moveRequest);
            Object zRememberedValue20 = composerImpl2.Q();
            if (zApplyBoolIntGate2 || zRememberedValue20 == emptyComposerKey) {
                zRememberedValue20 = new r6_2(moveRequest, 29);
                composerImpl2.n0(zRememberedValue20);
            }
            pi.Function0 function03 = (pi.Function0) zRememberedValue20;
            composerImpl2.q(false);
            wa.c_2.o(showMoveConfirm, onConfirmMove, function03, composerImpl2, 0, 0);

            boolean booleanValue4 = (Boolean) showPermissionDialog.getValue();
            float dialogWidth = an.g_2.a;
            an.f_2 dialogColors = an.g_2.a(rn.c_2.l, bgColor, composerImpl2, 0);
            composerImpl2.c0(-2046009929);
            // The handler SetFlagAction(showPermissionDialog, 0) is rebuilt only when g reports
            // that state object changed.
            boolean zChanged6 = composerImpl2.g(showPermissionDialog);
            Object zRememberedValue21 = composerImpl2.Q();
            if (zChanged6 || zRememberedValue21 == emptyComposerKey) {
                zRememberedValue21 = new SetFlagAction(showPermissionDialog, 0);
                composerImpl2.n0(zRememberedValue21);
            }
            pi.Function0 function04 = (pi.Function0) zRememberedValue21;
            composerImpl2.q(false);
            // A new WriteErrorDialogContent is built on each pass. It holds the context read
            // earlier and the same showPermissionDialog flag.
            db.f_2.k(booleanValue4, dialogColors, null, null, null, function04, m1.j.c(-2134834584, new WriteErrorDialogContent(context, showPermissionDialog, 1), composerImpl2),
                    composerImpl2, 1572864, 28);
        }

        // Runs on both the skip path and the composing path, and stores nothing when u() returns
        // null. The lambda passes modifier2, errorState2, onEvent2 and onClose2 (with defaults
        // filled in if the body ran), along with the original changed and defaults.
        x1_2 scopeUpdateScope = composerImpl2.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e0.k0_2(modifier2, errorState2, state, onEvent2, onClose2, changed, defaults, 6);
        }
    }

    /**
     * The view model is looked up from the ViewModelStoreOwner unless the body is skipped, or bit
     * 0 of i is set and C() is false; in those cases the passed view model is kept.
     */
    public static final void MediaFullScreen(MediaFullScreenViewModel mediaFullScreenViewModel, e1.o_2 composer, int i) {
        e1.t_2 composerImpl2 = (e1.t_2) composer;
        composerImpl2.e0(1023806229);
        MediaFullScreenViewModel mediaFullScreenViewModel2;
        // ((i | 2) & 3) == 2 holds exactly when bit 0 of i is clear: i = 0 gives 2 and i = 1 gives
        // 3. Only then, and with F() true, is the whole body skipped.
        if (((i | 2) & 3) == 2 && composerImpl2.F()) {
            composerImpl2.W();
            mediaFullScreenViewModel2 = mediaFullScreenViewModel;
        } else {
            composerImpl2.Y();
            if ((i & 1) != 0 && !composerImpl2.C()) {
                composerImpl2.W();
                mediaFullScreenViewModel2 = mediaFullScreenViewModel;
            } else {
                composerImpl2.d0(1890788296);
                g5.w0_2 viewModelStoreOwnerCurrent = k5.a_2.a(composerImpl2);
                if (viewModelStoreOwnerCurrent == null) {
                    // There is no fallback: composing without an owner throws.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                lg.f_2 viewModelFactory = g9.f_2.I(viewModelStoreOwnerCurrent, composerImpl2);
                composerImpl2.d0(1729797275);
                j5.c_2 creationExtras = viewModelStoreOwnerCurrent instanceof g5.k_2 ? ((g5.k_2) viewModelStoreOwnerCurrent).d() : j5.a_2.b;
                g5.q0_2 viewModelInstance = ua.i_2.m0(MediaFullScreenViewModel.class, viewModelStoreOwnerCurrent, viewModelFactory, creationExtras, composerImpl2);
                composerImpl2.q(false);
                composerImpl2.q(false);
                mediaFullScreenViewModel2 = (MediaFullScreenViewModel) viewModelInstance;
            }
            composerImpl2.r();

            u7.z_2 navController = (u7.z_2) composerImpl2.k(nn.g_2.a);
            State screenState = e1.u_2.m(mediaFullScreenViewModel2.uiState, composerImpl2);
            tm.f_2 systemBarsState = (tm.f_2) composerImpl2.k(tm.g_2.a);
            composerImpl2.c0(-608620167);
            boolean zChanged = composerImpl2.g(systemBarsState) | composerImpl2.i(navController);
            Object zRememberedValue = composerImpl2.Q();
            e1.g_2 emptyComposerKey = e1.n_2.a;
            if (zChanged || zRememberedValue == emptyComposerKey) {
                // function0 is the single close action. It reaches the effects handler through
                // v1_2, the back press through a5.k0_2, and MediaFullScreenContent's onClose
                // through MediaStateCollector. All three paths therefore end in the same
                // FullScreenAction(0, ...) built from systemBarsState and navController.
                zRememberedValue = new FullScreenAction(0, systemBarsState, navController);
                composerImpl2.n0(zRememberedValue);
            }
            pi.Function0 function0 = (pi.Function0) zRememberedValue;
            composerImpl2.q(false);

            dj.b1_2 effects = mediaFullScreenViewModel2.effects;
            composerImpl2.c0(-608616526);
            boolean zChanged2 = composerImpl2.g(function0);
            Object zRememberedValue2 = composerImpl2.Q();
            if (zChanged2 || zRememberedValue2 == emptyComposerKey) {
                zRememberedValue2 = new v1_2(10, function0);
                composerImpl2.n0(zRememberedValue2);
            }
            pi.Function1 function1 = (pi.Function1) zRememberedValue2;
            composerImpl2.q(false);
            ua.o_2.k(effects, function1, composerImpl2, 0);

            c.e0_2 backPressedOwner = d.j.a(composerImpl2);
            // onBackPressCallbacks is built on every pass. The back effect, which also captures
            // backPressedOwner, and ij.b_2(onBackPressCallbacks, 24) are rebuilt whenever g
            // reports this object changed.
            a5.k0_2 onBackPressCallbacks = new a5.k0_2(function0, 2);
            composerImpl2.c0(-608609393);
            boolean zChangedInstance = composerImpl2.i(backPressedOwner) | composerImpl2.g(onBackPressCallbacks);
            Object zRememberedValue3 = composerImpl2.Q();
            if (zChangedInstance || zRememberedValue3 == emptyComposerKey) {
                zRememberedValue3 = new aj.e1_2(backPressedOwner, onBackPressCallbacks, null, 19);
                composerImpl2.n0(zRememberedValue3);
            }
            pi.Function2 backEffect = (pi.Function2) zRememberedValue3;
            composerImpl2.q(false);
            e1.u_2.f(composerImpl2, bi.i0_2.a, backEffect);

            composerImpl2.c0(-608606256);
            boolean zChanged3 = composerImpl2.g(onBackPressCallbacks);
            Object zRememberedValue4 = composerImpl2.Q();
            if (zChanged3 || zRememberedValue4 == emptyComposerKey) {
                zRememberedValue4 = new ij.b_2(onBackPressCallbacks, 24);
                composerImpl2.n0(zRememberedValue4);
            }
            pi.Function1 function12 = (pi.Function1) zRememberedValue4;
            composerImpl2.q(false);
            e1.u_2.d(null, function12, composerImpl2);

            MediaFullScreenData mediaFullScreenData = (MediaFullScreenData) screenState.getValue();
            x5.e_2 player = mediaFullScreenViewModel2.player;

            composerImpl2.c0(-608601449);
            boolean changedInstance = composerImpl2.i(mediaFullScreenViewModel2);
            Object zRememberedValue5 = composerImpl2.Q();
            if (changedInstance || zRememberedValue5 == emptyComposerKey) {
                // The reference points at onEvent$files_release on the resolved view model and is
                // rebuilt only when i reports that instance changed. The cast through KFunction to
                // Function1 lets it be passed as onEvent.
                zRememberedValue5 = new ViewModelActionDispatcher(1, mediaFullScreenViewModel2, MediaFullScreenViewModel.class, "onEvent",
                        "onEvent$files_release(Lpro/obnedor/feature/files/ui/fullscreen/MediaFullScreenEvent;)V", 0, 0);
                composerImpl2.n0(zRememberedValue5);
            }
            reflect.KFunction kFunction = (reflect.KFunction) zRememberedValue5;
            composerImpl2.q(false);
            pi.Function1 onEvent = (pi.Function1) kFunction;

            composerImpl2.c0(-608600464);
            boolean zChanged4 = composerImpl2.g(function0);
            Object zRememberedValue6 = composerImpl2.Q();
            if (zChanged4 || zRememberedValue6 == emptyComposerKey) {
                zRememberedValue6 = new MediaStateCollector(0, function0);
                composerImpl2.n0(zRememberedValue6);
            }
            pi.Function0 onClose = (pi.Function0) zRememberedValue6;
            composerImpl2.q(false);
            // defaults = 1 marks only the modifier as defaulted, so null becomes the base
            // modifier. player fills the errorState slot, so FullScreenDataSourceFactory.INSTANCE
            // is not used. With changed = 0, every other argument is compared with g or i.
            MediaFullScreenContent(null, player, mediaFullScreenData, onEvent, onClose, composerImpl2, 0, 1);
        }

        x1_2 scopeUpdateScope = composerImpl2.u();
        if (scopeUpdateScope != null) {
            // Captures the resolved view model rather than the parameter, together with the
            // original i; nothing is stored when u() returns null.
            scopeUpdateScope.d = new ScreenContentLambda(mediaFullScreenViewModel2, i, 3);
        }
    }
}
