/*
 * Holds a kind number and five captured values, and when invoked with a composer and change flags,
 * draws one of four composable bodies chosen by that kind. Kind 0 draws a rotating rays backdrop
 * with a battery image and battery promo content. Kind 1 draws the same kind of backdrop with an
 * image loaded from a string source and image promo content. Kind 2 draws a social task card with
 * open and confirm buttons, and any other kind wires a back stack entry into a screen lambda. The
 * five fields take a different role in each kind, so the constructor that filled them decides what
 * each cast in invoke expects.
 */
package app.coroutines4;

import app.ui.dispatch.z_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutines.StateUpdater;
import app.coroutines.StatefulLambda;

import app.flow.ScreenLambda;
import app.flow.SwitchAction;

import battery.BatteryPromoKt;

import app.coroutines2.i0_2;

import buttons.ButtonsKt;

import e0.a2_2;
import e0.c1_2;
import e0.u_2;
import e0.w_2;

import e1.a3_2;
import e1.b1_2;
import e1.f0_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;

import e3.p0_2;

import imagepromo.ImagePromoKt;

import modifiers.ClickModifiersKt;

import pro.obnedor.checker_node.ComposeHelpers;
import pro.obnedor.checker_node.ui.tasks.TaskButtonContent;
import pro.obnedor.checker_node.ui.tasks.social.InitialStateFactory;
import pro.obnedor.checker_node.ui.tasks.social.OpenTaskAction;
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskMeta;
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState;
import pro.obnedor.checker_node.ui.tasks.social.TaskStateContent;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.p_2;

import texts.TextsKt;

import theme.AppColors;
import theme.AppTypography;
import theme.ColorsKt;
import theme.Palette;
import theme.TypographyKt;

import u2.i1_2;

import app.animation2.w0_2;

import app.anim.y_2;
import app.anim.z1_2;

public final class ContentLambda implements pi.e_2 {
    /**
     * Selects the branch of invoke; the typed constructors set 1 and 2, and every other value,
     * including the default branch, can come only from the six-argument constructor.
     */
    public final int kind;
    /**
     * Click handler of the whole outer box (0), close handler (1, 2) or back stack entry
     * (default).
     */
    public final Object callback;
    /**
     * Action passed to promo content (0, 1), open handler (2) or navigator (default).
     */
    public final Object onDismiss;
    /**
     * A Context (0, 1), the SocialTaskMeta (2) or the saveable state holder (default).
     */
    public final Object context;
    /**
     * Anchor View (0), bitmap state (1), confirm handler (2) or entries collection (default).
     */
    public final Object state;
    /**
     * Title (0), image source (1), SocialTaskState (2) or destination (default).
     */
    public final Object text;

    /**
     * Stores the arguments in declaration order with the kind last; nothing checks that the
     * objects fit the roles that kind casts them to, so a mismatch only shows as a
     * ClassCastException inside invoke.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.callback = obj;
        this.onDismiss = obj2;
        this.context = obj3;
        this.state = obj4;
        this.text = obj5;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        u_2 boxScope = u_2.a;
        s1.m_2 modifier = s1.m_2.b;
        i0_2 unit = i0_2.a;
        Object textValue = this.text;
        Object contextValue = this.context;
        e1.g_2 empty = e1.n_2.a;
        Object stateValue = this.state;
        Object callbackValue = this.callback;
        Object onDismissValue = this.onDismiss;
        switch (kind) {
            case 0:
                {
                    o_2 composer = (o_2) o;
                    // When the low two bits of the flags equal 2 and the composer's F check
                    // returns true, the body returns at once and draws nothing on this pass; any
                    // other flag value draws everything.
                    if ((((Number) o1).intValue() & 3) == 2) {
                        t_2 composerImpl = (t_2) composer;
                        if (composerImpl.F()) {
                            composerImpl.W();
                            return unit;
                        }
                    }
                    f0_2 localConfiguration = AndroidCompositionLocals_androidKt.a;
                    t_2 composerImpl = (t_2) composer;
                    // Screen height from the current Configuration scales both the initial offset
                    // and the promo content position.
                    float screenHeight = ((Configuration) composerImpl.k(localConfiguration)).screenHeightDp;
                    View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
                    // The offset animatable lives in a composer slot: only when the slot holds the
                    // empty marker is a new one built and stored, so later passes reuse the same
                    // object and its current position.
                    composerImpl.c0(102800436);
                    Object offsetAnimatable = composerImpl.Q();
                    if (offsetAnimatable == empty) {
                        long x = Float.floatToRawIntBits(0.0F);
                        // Packs two floats into one long, x bits in the high 32 and y bits in the
                        // low 32, masked so a negative y's sign bits do not spill into x; with
                        // screenHeight 800, y is -80 and x is 0.
                        long packed = Float.floatToRawIntBits(-screenHeight * 0.1F) & 0xffffffffL | x << 32;
                        y1.b_2 initialOffset = new y1.b_2(packed);
                        z1_2 converter = w.d_2.o;
                        offsetAnimatable = new w.c_2(initialOffset, converter, null, 12);
                        composerImpl.n0(offsetAnimatable);
                    }
                    w.c_2 offset = (w.c_2) offsetAnimatable;
                    composerImpl.q(false);
                    // Rotation runs from 0 to 359 under the repeating spec built by w.d_2.w and
                    // w.d_2.r; its current value is read on each pass to draw the rays.
                    w.f0_2 rotation = w.d_2.g(w.d_2.t("rays", composerImpl, 0), 0.0F, 359.0F,
                            w.d_2.r(w.d_2.w(50000, 0, y_2.b, 2), null, 0L, 6), "rays_rotating", composerImpl, 29112, 0);
                    // The whole outer box, full width with horizontal padding 16, uses callback as
                    // its click handler.
                    p_2 clickableModifier = ClickModifiersKt.clickable(e0.e_2.A(a2_2.d(modifier, 1.0F), 16, 0.0F, 2), null,
                            null, false, (pi.a_2) callbackValue, composerImpl, 29);
                    s1.h_2 center = s1.c_2.e;
                    pi.c_2 onAction = (pi.c_2) onDismissValue;
                    Context context = (Context) contextValue;
                    View anchorView = (View) stateValue;
                    String title = (String) textValue;
                    // Node sequence shared by every box here: capture key hash, locals and
                    // materialized modifier, start the node by the factory or the other path
                    // depending on the composer's S flag, then apply measure policy, locals, key
                    // hash and modifier in that order.
                    q0_2 boxPolicy = e0.p_2.d(center, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    q1_2 localMap = composerImpl.m();
                    p_2 materialized = s1.a_2.c(composerImpl, clickableModifier);
                    t2.h_2.a0.getClass();
                    t2.f_2 nodeFactory = t2.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    t2.e_2 setMeasurePolicy = t2.g_2.f;
                    e1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
                    t2.e_2 setLocalMap = t2.g_2.e;
                    e1.u_2.G(composerImpl, localMap, setLocalMap);
                    Integer keyHashBoxed = keyHash;
                    t2.e_2 setKeyHash = t2.g_2.g;
                    e1.u_2.v(composerImpl, keyHashBoxed, setKeyHash);
                    t2.d_2 applyKeyHash = t2.g_2.h;
                    e1.u_2.C(composerImpl, applyKeyHash);
                    t2.e_2 setModifier = t2.g_2.d;
                    e1.u_2.G(composerImpl, materialized, setModifier);
                    // The rays take the packed offset as one long; the image below unpacks the
                    // same value, high half as x and low half as y, so both layers move together.
                    long currentOffset = ((y1.b_2) offset.e()).a;
                    BatteryPromoKt.drawRays(((Number) rotation.d.getValue()).floatValue(), 0, currentOffset, composerImpl, null);
                    // The image is sized 148 by 222 and offset by the unpacked position; from the
                    // initial value on an 800 screen that is x 0 and y -80.
                    p_2 imageModifier = e0.e_2.v(a2_2.q(modifier, 148, 222), Float.intBitsToFloat((int) (((y1.b_2) offset.e()).a >> 32)),
                            Float.intBitsToFloat((int) (((y1.b_2) offset.e()).a & 0xffffffffL)));
                    y.n_2.b(g9.f_2.R(R.drawable.img_new_year_battery, 0, composerImpl), null, imageModifier, null, null, 0.0F, null,
                            composerImpl, 56, 120);
                    // An inner box, aligned inside the outer one by s1.c_2.b, holds the promo
                    // content.
                    p_2 alignedModifier = boxScope.a(modifier, s1.c_2.b);
                    q0_2 innerPolicy = e0.p_2.d(s1.c_2.a, false);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    q1_2 innerLocalMap = composerImpl.m();
                    p_2 innerMaterialized = s1.a_2.c(composerImpl, alignedModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    e1.u_2.G(composerImpl, innerPolicy, setMeasurePolicy);
                    e1.u_2.G(composerImpl, innerLocalMap, setLocalMap);
                    w0_2.q(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    e1.u_2.G(composerImpl, innerMaterialized, setModifier);
                    // Promo content gets its own packed offset with x 0 and y at 55 percent of
                    // screen height, 440 for an 800 screen, plus the action, context, anchor view,
                    // the local View and the title.
                    BatteryPromoKt.promoContent(null,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(screenHeight * 0.55F) & 0xffffffffL, onAction, context, anchorView, view,
                            title, composerImpl, 0);
                    // Two closes end first the inner box and then the outer box opened above.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    return unit;
                }
            case 1:
                {
                    o_2 composer = (o_2) o;
                    // Same skip rule as kind 0.
                    if ((((Number) o1).intValue() & 3) == 2) {
                        t_2 composerImpl = (t_2) composer;
                        if (composerImpl.F()) {
                            composerImpl.W();
                            return unit;
                        }
                    }
                    f0_2 localConfiguration = AndroidCompositionLocals_androidKt.a;
                    t_2 composerImpl = (t_2) composer;
                    float screenHeight = ((Configuration) composerImpl.k(localConfiguration)).screenHeightDp;
                    // Same remembered offset as kind 0, starting at x 0 and y at minus 10 percent
                    // of screen height.
                    composerImpl.c0(-970394060);
                    Object offsetAnimatable = composerImpl.Q();
                    if (offsetAnimatable == empty) {
                        long x = Float.floatToRawIntBits(0.0F);
                        int y = Float.floatToRawIntBits(-screenHeight * 0.1F);
                        y1.b_2 initialOffset = new y1.b_2(y & 0xffffffffL | x << 32);
                        z1_2 converter = w.d_2.o;
                        offsetAnimatable = new w.c_2(initialOffset, converter, null, 12);
                        composerImpl.n0(offsetAnimatable);
                    }
                    w.c_2 offset = (w.c_2) offsetAnimatable;
                    composerImpl.q(false);
                    w.f0_2 rotation = w.d_2.g(w.d_2.t("rays", composerImpl, 0), 0.0F, 359.0F,
                            w.d_2.r(w.d_2.w(50000, 0, y_2.b, 2), null, 0L, 6), "rays_rotating", composerImpl, 29112, 0);
                    // Padding here is 20 instead of the 16 used by kind 0.
                    p_2 paddedModifier = e0.e_2.A(a2_2.d(modifier, 1.0F), 20, 0.0F, 2);
                    composerImpl.c0(-970376161);
                    // The background click handler is a ProfileDefaultsSupplier built once per
                    // slot, not the callback; the callback becomes the close handler passed to
                    // promo content below.
                    Object noOpClick = composerImpl.Q();
                    if (noOpClick == empty) {
                        noOpClick = new ProfileDefaultsSupplier(25);
                        composerImpl.n0(noOpClick);
                    }
                    pi.a_2 onBackgroundClick = (pi.a_2) noOpClick;
                    composerImpl.q(false);
                    p_2 clickableModifier = ClickModifiersKt.clickable(paddedModifier, null, null, false, onBackgroundClick,
                            composerImpl, 29);
                    s1.h_2 center = s1.c_2.e;
                    String imageSource = (String) textValue;
                    b1_2 bitmapState = (b1_2) stateValue;
                    pi.a_2 onClose = (pi.a_2) callbackValue;
                    pi.c_2 onAction = (pi.c_2) onDismissValue;
                    Context context = (Context) contextValue;
                    q0_2 boxPolicy = e0.p_2.d(center, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    q1_2 localMap = composerImpl.m();
                    p_2 materialized = s1.a_2.c(composerImpl, clickableModifier);
                    t2.h_2.a0.getClass();
                    t2.f_2 nodeFactory = t2.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    t2.e_2 setMeasurePolicy = t2.g_2.f;
                    e1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
                    t2.e_2 setLocalMap = t2.g_2.e;
                    e1.u_2.G(composerImpl, localMap, setLocalMap);
                    Integer keyHashBoxed = keyHash;
                    t2.e_2 setKeyHash = t2.g_2.g;
                    e1.u_2.v(composerImpl, keyHashBoxed, setKeyHash);
                    t2.d_2 applyKeyHash = t2.g_2.h;
                    e1.u_2.C(composerImpl, applyKeyHash);
                    t2.e_2 setModifier = t2.g_2.d;
                    e1.u_2.G(composerImpl, materialized, setModifier);
                    long currentOffset = ((y1.b_2) offset.e()).a;
                    ImagePromoKt.drawRays(((Number) rotation.d.getValue()).floatValue(), 0, currentOffset, composerImpl, null);
                    // A wrapper box for the loaded image, offset by the unpacked animatable
                    // position, so it moves with the rays.
                    p_2 offsetModifier = e0.e_2.v(modifier, Float.intBitsToFloat((int) (((y1.b_2) offset.e()).a >> 32)),
                            Float.intBitsToFloat((int) (((y1.b_2) offset.e()).a & 0xffffffffL)));
                    s1.h_2 topStart = s1.c_2.a;
                    q0_2 imagePolicy = e0.p_2.d(topStart, false);
                    int imageKeyHash = Long.hashCode(composerImpl.T);
                    q1_2 imageLocalMap = composerImpl.m();
                    p_2 imageMaterialized = s1.a_2.c(composerImpl, offsetModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    e1.u_2.G(composerImpl, imagePolicy, setMeasurePolicy);
                    e1.u_2.G(composerImpl, imageLocalMap, setLocalMap);
                    w0_2.q(imageKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    e1.u_2.G(composerImpl, imageMaterialized, setModifier);
                    composerImpl.c0(-1774624662);
                    // The bitmap setter is a StateUpdater over bitmapState, built only when the
                    // slot is empty; loadImage receives imageSource and this setter.
                    Object bitmapSetter = composerImpl.Q();
                    if (bitmapSetter == empty) {
                        bitmapSetter = new StateUpdater(bitmapState, 3);
                        composerImpl.n0(bitmapSetter);
                    }
                    pi.c_2 onBitmapLoaded = (pi.c_2) bitmapSetter;
                    composerImpl.q(false);
                    ImagePromoKt.loadImage(imageSource, onBitmapLoaded, composerImpl, 48);
                    // Closes the image wrapper so the content box below opens as its sibling
                    // inside the outer box.
                    composerImpl.q(true);
                    p_2 alignedModifier = boxScope.a(modifier, s1.c_2.b);
                    q0_2 contentPolicy = e0.p_2.d(topStart, false);
                    int contentKeyHash = Long.hashCode(composerImpl.T);
                    q1_2 contentLocalMap = composerImpl.m();
                    p_2 contentMaterialized = s1.a_2.c(composerImpl, alignedModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    e1.u_2.G(composerImpl, contentPolicy, setMeasurePolicy);
                    e1.u_2.G(composerImpl, contentLocalMap, setLocalMap);
                    w0_2.q(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    e1.u_2.G(composerImpl, contentMaterialized, setModifier);
                    // Y is 60 percent of screen height, 480 for an 800 screen; the bitmap passed
                    // is whatever bitmapState holds on this pass, cast to Bitmap.
                    ImagePromoKt.promoContent(null, onClose,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(0.6F * screenHeight) & 0xffffffffL, onAction, context, imageSource,
                            (Bitmap) bitmapState.getValue(), composerImpl, 0);
                    // Closes the content box, then the outer box.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    return unit;
                }
            case 2:
                {
                    o_2 composer = (o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        t_2 composerImpl = (t_2) composer;
                        if (composerImpl.F()) {
                            composerImpl.W();
                            return unit;
                        }
                    }
                    // The card has minimum intrinsic height, a background colour from LocalColors
                    // with a rounded shape built from 16, then padding values 16, 24, 16 and 32.
                    p_2 minHeightModifier = e0.e_2.H(modifier, c1_2.Min);
                    a3_2 localColors = ColorsKt.LocalColors;
                    t_2 composerImpl = (t_2) composer;
                    long background = ((AppColors) composerImpl.k(localColors)).background();
                    float padding16 = 16;
                    p_2 cardModifier = y.n_2.f(minHeightModifier, background, m0.e_2.b(padding16));
                    float padding24 = 24;
                    float padding32 = 32;
                    p_2 paddedCard = e0.e_2.B(cardModifier, padding16, padding24, padding16, padding32);
                    s1.f_2 centerHorizontally = s1.c_2.p;
                    SocialTaskMeta meta = (SocialTaskMeta) contextValue;
                    pi.c_2 onOpen = (pi.c_2) onDismissValue;
                    pi.c_2 onConfirm = (pi.c_2) stateValue;
                    SocialTaskState taskState = (SocialTaskState) textValue;
                    pi.a_2 onClose = (pi.a_2) callbackValue;
                    // A column centred horizontally holds header, title, open button, state text
                    // and confirm button in that order.
                    e0.y_2 columnPolicy = w_2.a(e0.l_2.c, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    q1_2 localMap = composerImpl.m();
                    p_2 materialized = s1.a_2.c(composer, paddedCard);
                    t2.h_2.a0.getClass();
                    t2.f_2 nodeFactory = t2.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    t2.e_2 setMeasurePolicy = t2.g_2.f;
                    e1.u_2.G(composer, columnPolicy, setMeasurePolicy);
                    t2.e_2 setLocalMap = t2.g_2.e;
                    e1.u_2.G(composer, localMap, setLocalMap);
                    Integer keyHashBoxed = keyHash;
                    t2.e_2 setKeyHash = t2.g_2.g;
                    e1.u_2.v(composer, keyHashBoxed, setKeyHash);
                    t2.d_2 applyKeyHash = t2.g_2.h;
                    e1.u_2.C(composer, applyKeyHash);
                    t2.e_2 setModifier = t2.g_2.d;
                    e1.u_2.G(composer, materialized, setModifier);
                    // The header box spans the full width: the icon from meta is 60 in size and
                    // aligned by s1.c_2.b, the close icon by s1.c_2.c with padding 8 and size 24,
                    // clickable with onClose.
                    p_2 headerModifier = a2_2.f(modifier, 1.0F);
                    q0_2 headerPolicy = e0.p_2.d(s1.c_2.a, false);
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    q1_2 headerLocalMap = composerImpl.m();
                    p_2 headerMaterialized = s1.a_2.c(composer, headerModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    e1.u_2.G(composer, headerPolicy, setMeasurePolicy);
                    e1.u_2.G(composer, headerLocalMap, setLocalMap);
                    ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    e1.u_2.G(composer, headerMaterialized, setModifier);
                    p_2 iconModifier = boxScope.a(a2_2.p(modifier, 60), s1.c_2.b);
                    y.n_2.b(g9.f_2.R(meta.iconRes, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
                    p_2 closeModifier = a2_2.p(e0.e_2.y(ClickModifiersKt.clickable(boxScope.a(w1.h_2.c(modifier, m0.e_2.a),
                            s1.c_2.c), null, null, false, onClose, composer, 31), 8), padding24);
                    y.n_2.b(g9.f_2.R(R.drawable.ic_16_close, 0, composer), null, closeModifier, null, null, 0.0F, null, composer,
                            56, 120);
                    // Ends the header box; the column stays open until the final close.
                    composerImpl.q(true);
                    // Spacers of 16, 12, 24 and 12 separate the column items.
                    e0.e_2.h(composer, a2_2.h(modifier, padding16));
                    TextsKt.AppText(ne.b_2.S(meta.titleRes, composer), null, 0L, new p3.k_2(3), 0, 0, null, composer, 0, 118);
                    float padding12 = 12;
                    e0.e_2.h(composer, a2_2.h(modifier, padding12));
                    p_2 buttonHeightModifier = a2_2.h(modifier, padding32);
                    float buttonWidth = 150;
                    p_2 openButtonModifier = a2_2.u(buttonHeightModifier, buttonWidth, 0.0F, 2);
                    String actionText = ne.b_2.S(meta.actionRes, composer);
                    a3_2 localTypography = TypographyKt.LocalTypography;
                    p0_2 buttonStyle = ((AppTypography) ((t_2) composer).k(localTypography)).button;
                    composerImpl.c0(-1385028140);
                    // The non-short-circuit | makes both onOpen and meta be checked on every pass;
                    // the OpenTaskAction is rebuilt when either changed, so the click never keeps
                    // an old handler or meta.
                    boolean openChanged = composerImpl.g(onOpen) | composerImpl.i(meta);
                    Object openAction = composerImpl.Q();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenTaskAction(onOpen, meta, 0);
                        composerImpl.n0(openAction);
                    }
                    pi.a_2 onOpenClick = (pi.a_2) openAction;
                    composerImpl.q(false);
                    // Open button, height 32 and width 150, with button typography and the meta's
                    // action text.
                    ButtonsKt.SecondaryButton(openButtonModifier, actionText, false, null, false, null, null, null, buttonStyle, 0,
                            0, null, onOpenClick, composer, 6, 0, 3836);
                    e0.e_2.h(composer, a2_2.h(modifier, padding24));
                    // TaskStateContent for taskState is composed inside e1.u_2.a, which gets a
                    // value built from the Ltr layout direction.
                    e1.u_2.a(i1_2.n.a(q3.m_2.Ltr),
                            m1.j.c(313417965, new TaskStateContent(taskState, 0), composer), composer, 56);
                    Object[] noInputs = new Object[0];
                    composerImpl.c0(-1385008609);
                    Object stateFactory = composerImpl.Q();
                    if (stateFactory == empty) {
                        stateFactory = new InitialStateFactory(0);
                        composerImpl.n0(stateFactory);
                    }
                    pi.a_2 initialState = (pi.a_2) stateFactory;
                    composerImpl.q(false);
                    // inProgress comes from p1.k_2.f with an empty input array and a remembered
                    // InitialStateFactory that supplies its initial value.
                    b1_2 inProgress = (b1_2) p1.k_2.f(noInputs, initialState, composer);
                    e0.e_2.h(composer, a2_2.h(modifier, padding12));
                    // The coroutine scope from e1.u_2.o is made only when its slot is empty and is
                    // handed to the confirm action.
                    Object scope = composerImpl.Q();
                    if (scope == empty) {
                        scope = e1.u_2.o(composer);
                        composerImpl.n0(scope);
                    }
                    z_2 coroutineScope = (z_2) scope;
                    p_2 confirmButtonModifier = a2_2.u(a2_2.h(modifier, padding32), buttonWidth, 0.0F, 2);
                    float buttonDefault = wm.g_2.a;
                    wm.f_2 buttonColors = wm.g_2.a(Palette.accent, Palette.onAccent, 0L, 0L, composer, 60);
                    // The confirm button is enabled only while inProgress holds false; inProgress
                    // also feeds TaskButtonContent.
                    boolean enabled = !(Boolean) inProgress.getValue();
                    composerImpl.c0(-1384997079);
                    // All four checks run through |, and the SwitchAction capturing inProgress,
                    // scope, onConfirm and taskState is rebuilt when any of them changed.
                    boolean confirmChanged = composerImpl.g(inProgress) | composerImpl.i(coroutineScope) | composerImpl.g(onConfirm)
                            | composerImpl.g(taskState);
                    Object confirmAction = composerImpl.Q();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new SwitchAction(inProgress, coroutineScope, onConfirm, taskState, 7);
                        composerImpl.n0(confirmAction);
                    }
                    pi.a_2 onConfirmClick = (pi.a_2) confirmAction;
                    composerImpl.q(false);
                    ButtonsKt.PrimaryButton(confirmButtonModifier, enabled, null, buttonColors, null, null, onConfirmClick,
                            m1.j.c(109261991, new TaskButtonContent(inProgress, 3), composer), composer, 12582918, 52);
                    // Closes the column opened at the top of this branch.
                    composerImpl.q(true);
                    return unit;
                }
            default:
                {
                    o_2 composer = (o_2) o;
                    // Flags are read once before the casts; the skip rule matches the other kinds.
                    int changedFlags = ((Number) o1).intValue();
                    v7.n_2 navigator = (v7.n_2) onDismissValue;
                    u7.j backStackEntry = (u7.j) callbackValue;
                    if ((changedFlags & 3) == 2) {
                        t_2 composerImpl = (t_2) composer;
                        if (composerImpl.F()) {
                            composerImpl.W();
                            return unit;
                        }
                    }
                    t_2 composerImpl = (t_2) composer;
                    // Both checks run because of |; the StatefulLambda over entries,
                    // backStackEntry and navigator is rebuilt when either input changed.
                    boolean changed = composerImpl.i(backStackEntry) | composerImpl.i(navigator);
                    q1.o_2 entries = (q1.o_2) stateValue;
                    Object effect = composerImpl.Q();
                    if (changed || effect == empty) {
                        effect = new StatefulLambda(entries, backStackEntry, navigator, 24);
                        composerImpl.n0(effect);
                    }
                    // The effect is passed to e1.u_2.d together with backStackEntry.
                    e1.u_2.d(backStackEntry, (pi.c_2) effect, composerImpl);
                    p1.b_2 saveableStateHolder = (p1.b_2) contextValue;
                    v7.m_2 destination = (v7.m_2) textValue;
                    // A ScreenLambda built from destination and backStackEntry is passed with the
                    // saveable state holder to g9.f_2.i.
                    g9.f_2.i(backStackEntry, saveableStateHolder,
                            m1.j.c(-497631156, new ScreenLambda(17, destination, backStackEntry), composerImpl), composerImpl, 384);
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1: str goes to text, the bitmap state to state, function0 to callback, function1
     * to onDismiss and the Context to context.
     */
    public ContentLambda(String str, b1_2 mutableState, pi.a_2 function0, pi.c_2 function1, Context context) {
        this.kind = 1;
        this.text = str;
        this.state = mutableState;
        this.callback = function0;
        this.onDismiss = function1;
        this.context = context;
    }

    /**
     * Builds kind 2: meta goes to context, function1 to onDismiss, function12 to state, the task
     * state to text and function0 to callback.
     */
    public ContentLambda(SocialTaskMeta socialTaskMeta, pi.c_2 function1, pi.c_2 function12, SocialTaskState socialTaskState, pi.a_2 function0) {
        this.kind = 2;
        this.context = socialTaskMeta;
        this.onDismiss = function1;
        this.state = function12;
        this.text = socialTaskState;
        this.callback = function0;
    }
}
