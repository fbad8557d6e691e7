/*
 * Renders a shop card for a BetaShopItem as nested layout nodes. An outer box with two shadows, a
 * theme background and clipping holds a column: an inner filled box, a price row and a full-width
 * buy button. The inner box holds an info column, with an image from a theme-dependent URL and the
 * title, and a question-mark box at the top end that calls onClick. The buy click goes through a
 * cached ConditionalInvokeLambda. The function ends by attaching a StorageCardLambda with the same
 * arguments to the object from u().
 */
package app.storage;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.beta.BetaShopItem;

import buttons.ButtonsKt;

import e0.a2_2;
import e0.c1_2;
import e0.l_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.Composer;
import e1.ComposerImpl;
import e1.a3_2;
import e1.q1_2;
import e1.u_2;
import e1.x1_2;

import modifiers.ClickableCardHelpers;

import p3.k_2;

import pi.Function0;

import pro.obnedor.storage.R;

import r2.q0_2;

import s1.m_2;
import s1.p_2;

import shared.AppUtilsKt;

import t2.f_2;
import t2.g_2;

import texts.TextsKt;

import app.theme.ColorPalette;
import theme.ThemeLocals;
import theme.ThemeState;

import app.animation2.w0_2;

import w1.h_2;

import app.ui.indication.n_2;

import y9.i_2;

import z1.z_2;

public abstract class StorageScreenKt {
    /**
     * The value of m0.e_2.b(12) is the shape argument for both shadows, the background and the
     * clip, so changing it affects all four calls.
     */
    public static final m0.d_2 horizontalPadding = m0.e_2.b(12);

    public static final void StorageScreen(
            BetaShopItem state, boolean isEnabled, boolean isVisible,
            boolean isSelected, Function0 onClick, Function0 onBuy,
            Composer composer, int flags
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1488326611);
        // Each parameter gets its own slot in flags2. The slot takes the higher value (4, 32, 256,
        // 2048, 16384, 131072) when i() or h() returns true for that argument, and the lower one
        // (2, 16, 128, 1024, 8192, 65536) when it returns false. These values are ORed onto the
        // incoming flags.
        int flags2 = flags
                | (composerImpl.i(state) ? 4 : 2)
                | (composerImpl.h(isEnabled) ? 32 : 16)
                | (composerImpl.h(isVisible) ? 256 : 128)
                | (composerImpl.h(isSelected) ? 2048 : 1024)
                | (composerImpl.i(onClick) ? 16384 : 8192)
                | (composerImpl.i(onBuy) ? 131072 : 65536);

        // 74899 is 65536+8192+1024+128+16+2+1, and 74898 is the same sum without the 1. The body
        // is skipped only when value 1 is clear, all six lower slot values are present and F()
        // returns true. For example, a true i(state) adds 4 instead of 2, so the test fails unless
        // the incoming flags already carry 2.
        if ((flags2 & 74899) == 74898 && composerImpl.F()) {
            composerImpl.W();
        } else {
            c1_2 minSize = c1_2.Min;
            m_2 modifier = m_2.b;
            p_2 modifier1 = e0.e_2.q(e0.e_2.H(modifier, minSize), minSize);

            // Offsets are packed as two float bit patterns in one long
            float shadowOffset = -2;
            // The mask 0xffffffffL keeps the sign-extended bits of a negative pattern, such as
            // that of -2, out of the high half. The high half holds the other copy, shifted up by
            // 32.
            long borderColor = (long) Float.floatToRawIntBits(shadowOffset) << 32 | Float.floatToRawIntBits(shadowOffset) & 0xffffffffL;
            long shadowColor = z_2.c(83886080);
            float blurRadius;
            float spread;
            // The assignments inside this constructor call set blurRadius to 6 and spread to 0.
            // The second shadow below reuses both, so only its packed (2, 2) value and its colour
            // differ.
            f2.e_2 shadow = new f2.e_2(blurRadius = 6, shadowColor, spread = 0, borderColor);
            m0.d_2 horizontalPadding1 = horizontalPadding;
            p_2 borderModifier = h_2.h(modifier1, horizontalPadding1, shadow);
            float shadowOffset2 = 2;
            long borderColor2 = (long) Float.floatToRawIntBits(shadowOffset2) << 32 | Float.floatToRawIntBits(shadowOffset2) & 0xffffffffL;
            long shadowColor2 = z_2.c(335544320);
            p_2 borderModifier2 = h_2.h(
                    borderModifier,
                    horizontalPadding1,
                    new f2.e_2(blurRadius, shadowColor2, spread, borderColor2)
            );

            a3_2 cardShapes = ThemeLocals.LocalTheme;
            // Dark theme gives cardBackgroundDark, otherwise azure. Further LocalTheme reads below
            // pick the inner box fill and the image URL.
            long background = ((ThemeState) composerImpl.k(cardShapes)).isDark()
                    ? ColorPalette.cardBackgroundDark
                    : ColorPalette.azure;
            p_2 background1 = n_2.f(
                    borderModifier2,
                    background,
                    horizontalPadding1
            );
            p_2 clipped = h_2.c(background1, horizontalPadding1);

            s1.h_2 topStart = s1.c_2.a;
            q0_2 boxPolicy = e0.p_2.d(topStart, false);
            // Every node in this function follows one order: hash from T, then m(), the
            // materialised modifier and g0(), then l(nodeFactory) when S is true or q0()
            // otherwise, and then the policy, local map, hash, node and modifier setters.
            int hash = Long.hashCode(composerImpl.T);
            q1_2 scope = composerImpl.m();
            p_2 materialized = s1.a_2.c(composerImpl, clipped);
            f_2 nodeFactory = g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            t2.e_2 setMeasurePolicy = g_2.f;
            u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
            t2.e_2 setLocalMap = g_2.e;
            u_2.G(composerImpl, scope, setLocalMap);
            Integer hashKey = hash;
            t2.e_2 setKeyHash = g_2.g;
            u_2.v(composerImpl, hashKey, setKeyHash);
            t2.d_2 setNode = g_2.h;
            u_2.C(composerImpl, setNode);
            t2.e_2 setModifier = g_2.d;
            u_2.G(composerImpl, materialized, setModifier);

            float margin = 4;
            p_2 mainColumnMod = e0.e_2.C(
                    e0.e_2.A(modifier, margin, 0.0F, 2),
                    0.0F, margin, 0.0F, 10, 5
            );
            s1.f_2 alignment = s1.c_2.p;
            y_2 colPolicy = w_2.a(l_2.c, alignment, composerImpl, 48);
            int colHash = Long.hashCode(composerImpl.T);
            q1_2 colScope = composerImpl.m();
            p_2 colMaterialized = s1.a_2.c(composerImpl, mainColumnMod);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, colPolicy, setMeasurePolicy);
            u_2.G(composerImpl, colScope, setLocalMap);
            // For nested nodes, the hash and node setters are applied through w0_2.q rather than
            // the separate u_2.v and u_2.C calls used for the outer box.
            w0_2.q(
                    colHash,
                    composerImpl,
                    setKeyHash,
                    composerImpl,
                    setNode
            );
            u_2.G(composerImpl, colMaterialized, setModifier);

            float cardPadding = 8;
            m0.d_2 cardShape = m0.e_2.b(cardPadding);
            long cardFill = ((ThemeState) composerImpl.k(cardShapes)).isDark()
                    ? ColorPalette.snow
                    : ColorPalette.cardFillLight;
            p_2 cardFillMod = n_2.f(modifier, cardFill, cardShape);
            q0_2 cardAlignPolicy = e0.p_2.d(topStart, false);
            int cardHash = Long.hashCode(composerImpl.T);
            q1_2 cardScope = composerImpl.m();
            p_2 cardMaterialized = s1.a_2.c(composerImpl, cardFillMod);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, cardAlignPolicy, setMeasurePolicy);
            u_2.G(composerImpl, cardScope, setLocalMap);
            w0_2.q(
                    cardHash,
                    composerImpl,
                    setKeyHash,
                    composerImpl,
                    setNode
            );
            u_2.G(composerImpl, cardMaterialized, setModifier);

            p_2 infoBaseMod = e0.e_2.A(modifier, 25, 0.0F, 2);
            float largeSpacing = 16;
            p_2 infoColumnMod = e0.e_2.C(infoBaseMod, 0.0F, largeSpacing, 0.0F, cardPadding, 5);
            float itemSpacing = 12;
            // Children of the info column are spaced 12 apart through l_2.g(itemSpacing). The same
            // 12 is used for the spacer after the inner box and in the f.e_2.q call before the
            // button.
            y_2 infoPolicy = w_2.a(l_2.g(itemSpacing), s1.c_2.n, composerImpl, 6);
            int infoHash = Long.hashCode(composerImpl.T);
            q1_2 infoScope = composerImpl.m();
            p_2 infoMaterialized = s1.a_2.c(composerImpl, infoColumnMod);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, infoPolicy, setMeasurePolicy);
            u_2.G(composerImpl, infoScope, setLocalMap);
            w0_2.q(
                    infoHash,
                    composerImpl,
                    setKeyHash,
                    composerImpl,
                    setNode
            );
            u_2.G(composerImpl, infoMaterialized, setModifier);

            // Despite its name, isSelectedInner holds isDark() from the theme and does not depend
            // on the isSelected parameter. Dark picks darkImageUrl; light picks lightImageUrl.
            boolean isSelectedInner = ((ThemeState) composerImpl.k(cardShapes)).isDark();
            String imageResource = isSelectedInner
                    ? state.darkImageUrl
                    : state.lightImageUrl;

            p_2 imageSizeMod = a2_2.q(modifier, 108, 70);
            // The request is built on the Context read through k(). It gets the chosen URL in its
            // c field and passes through y9.h_2.a and i_2.a before a() produces what l9.m_2.d
            // receives. The same folder drawable is passed twice.
            y9.d_2 imageRequest = new y9.d_2((Context) composerImpl.k(AndroidCompositionLocals_androidKt.b));
            imageRequest.c = imageResource;
            y9.h_2.a(imageRequest, true);
            i_2.a(imageRequest);
            l9.m_2.d(
                    imageRequest.a(),
                    imageSizeMod,
                    g9.f_2.R(R.drawable.img_storage_beta_folder_item, 0, composerImpl),
                    g9.f_2.R(R.drawable.img_storage_beta_folder_item, 0, composerImpl),
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    37296,
                    0,
                    32736
            );

            p_2 nameTextMod = a2_2.f(modifier, 1.0F);
            TextsKt.TextLabel(
                    0,
                    0,
                    48,
                    476,
                    0L,
                    0L,
                    composerImpl,
                    null,
                    state.title,
                    new k_2(3),
                    nameTextMod
            );

            composerImpl.q(true);

            s1.h_2 topEnd = s1.c_2.c;
            // onClick is used in this function only through this modifier on the top-end box.
            // margin supplies 4 as the modifier's second and third values.
            p_2 helpButtonMod = ClickableCardHelpers.clickableCard(
                    e0.e_2.C(e0.u_2.a.a(modifier, topEnd), 0.0F, margin, margin, 0.0F, 9),
                    null,
                    null,
                    false,
                    onClick,
                    composerImpl,
                    31
            );

            q0_2 helpButtonAlignPolicy = e0.p_2.d(topStart, false);
            int helpButtonHash = Long.hashCode(composerImpl.T);
            q1_2 helpButtonScope = composerImpl.m();
            p_2 helpButtonMaterialized = s1.a_2.c(
                    composerImpl,
                    helpButtonMod
            );
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, helpButtonAlignPolicy, setMeasurePolicy);
            u_2.G(composerImpl, helpButtonScope, setLocalMap);
            w0_2.q(
                    helpButtonHash,
                    composerImpl,
                    setKeyHash,
                    composerImpl,
                    setNode
            );
            u_2.G(composerImpl, helpButtonMaterialized, setModifier);

            e2.b_2 helpIcon = g9.f_2.R(R.drawable.ic_24_question_mark_grey, 0, composerImpl);
            long helpTint = ColorPalette.iconTint;
            n_2.b(
                    helpIcon,
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    new z1.l_2(helpTint, 5),
                    composerImpl,
                    56,
                    60
            );

            composerImpl.q(true);
            composerImpl.q(true);

            e0.e_2.h(composerImpl, a2_2.h(modifier, itemSpacing));

            // The row spaces its children 4 apart through l_2.g(margin): first a point icon sized
            // 16 through a2_2.p, then the price text.
            w1_2 rowLayout = u1_2.a(l_2.g(margin), s1.c_2.l, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            q1_2 rowScope = composerImpl.m();
            p_2 rowMaterialized = s1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, rowLayout, setMeasurePolicy);
            u_2.G(composerImpl, rowScope, setLocalMap);
            w0_2.q(rowHash, composerImpl, setKeyHash, composerImpl, setNode);
            u_2.G(composerImpl, rowMaterialized, setModifier);

            p_2 rowItemMod = a2_2.p(modifier, largeSpacing);
            n_2.b(
                    g9.f_2.R(R.drawable.img_storage_point, 0, composerImpl),
                    null,
                    rowItemMod,
                    null,
                    null,
                    0.0F,
                    null,
                    composerImpl,
                    440,
                    120
            );
            // The price is shown as String.valueOf(state.price), so a price of 150 prints as 150
            // with nothing added by this call.
            AppUtilsKt.StyledText(
                    0.0F,
                    0,
                    0,
                    0,
                    0,
                    2046,
                    0L,
                    0L,
                    composerImpl,
                    null,
                    null,
                    String.valueOf(state.price),
                    null,
                    null
            );

            f.e_2.q(composerImpl, true, modifier, itemSpacing, composerImpl);

            p_2 buyButtonMod = a2_2.h(a2_2.f(modifier, 1.0F), 32);
            String buyText = ne.b_2.S(R.string.buy, composerImpl);

            composerImpl.c0(1697650377);
            // buttonStyle is a rebuild flag. The onBuy slot masked by 0x70000 equals 131072 only
            // when i(onBuy) returned true, since a false result sets 65536. The isVisible slot
            // masked by 0x380 equals 256 only when h(isVisible) returned true. Either condition,
            // or Q() returning e1.n_2.a, creates a new lambda.
            int buttonStyle = (flags2 & 0x70000) == 131072 ? 1 : 0;
            buttonStyle |= (flags2 & 0x380) == 256 ? 1 : 0;
            Object cachedAction = composerImpl.Q();
            if (buttonStyle != 0 || cachedAction == e1.n_2.a) {
                // Mode 0 means a press calls onBuy only while isVisible is false.
                cachedAction = new ConditionalInvokeLambda(isVisible, 0, onBuy);
                composerImpl.n0(cachedAction);
            }
            Function0 conditionalAction = (Function0) cachedAction;
            composerImpl.q(false);

            // The flags argument moves slots. flags2 >> 3 & 0x380 turns the isSelected slot value
            // 1024 or 2048 into 128 or 256; isSelected is the third argument. flags2 << 9 & 0xe000
            // turns the isEnabled slot value 16 or 32 into 8192 or 16384; isEnabled is the fifth
            // argument. 6 is ORed in as a constant.
            ButtonsKt.PrimaryButton(
                    buyButtonMod,
                    buyText,
                    isSelected,
                    null,
                    isEnabled,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    conditionalAction,
                    composerImpl,
                    flags2 >> 3 & 0x380 | 6 | flags2 << 9 & 0xe000,
                    0,
                    4072
            );
            composerImpl.q(true);
            composerImpl.q(true);
        }

        // This runs whether or not the body was skipped. When u() returns non-null, its d field
        // gets a StorageCardLambda holding the same six arguments.
        x1_2 s = composerImpl.u();
        if (s != null) {
            s.d = new StorageCardLambda(state, isEnabled, isVisible, isSelected, onClick, onBuy, flags);
        }
    }
}
