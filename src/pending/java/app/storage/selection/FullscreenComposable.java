/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind and fills the shared slots source, content and style with
 * its own types, which invoke() casts back. Kind 0 takes a painter, label and colors, kind 1 text,
 * shape and text style, kind 2 padding, shape and chip content, and kind 3 a fullscreen factory,
 * state and state callback.
 */
package app.storage.selection;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.i3_2;

import e0.q1_2;

import e1.o_2;
import e1.u_2;

import e3.p0_2;

import pi.e_2;

import pro.obnedor.feature.files.ui.fullscreen.FullScreenFactory;
import pro.obnedor.feature.files.ui.fullscreen.MediaFullState;

import s1.p_2;

import app.support2.AppUtils;
import app.support2.AppUtils2;

import z1.o0_2;

import app.ui6.MediaFullscreenComposables;

public final class FullscreenComposable implements e_2 {

    // kind selects the variant; source, content and style hold that variant's own arguments
    public final int kind;
    public final p_2 modifier;
    public final Object source;
    public final Object content;
    public final Object style;
    public final boolean enabled;
    public final pi.a_2 onClick;
    /**
     * Passed on as changed | 1 to u_2.J, so a stored 4 goes in as 5, while an odd value such as 7
     * goes in unchanged.
     */
    public final int changed;

    /**
     * Handed through unchanged as the last argument of every variant.
     */
    public final int defaultFlags;

    public FullscreenComposable(p_2 modifier, e2.b_2 painter, String label, ActionItemColors colors, boolean enabled, pi.a_2 onClick, int changed, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.source = painter;
        this.content = label;
        this.style = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch's casts must match the slots its constructor filled; reordering slots in one
        // constructor without changing the matching branch makes the cast fail with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Number) obj2).intValue();
                i3_2.b(this.modifier, (e2.b_2) this.source, (String) this.content, (ActionItemColors) this.style, this.enabled, this.onClick, composer, u_2.J(this.changed | 1), this.defaultFlags);
                return i0_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                ((Number) obj2).intValue();
                // Kind 1 reads text from content and shape from source, the reverse of how kind 0
                // places its painter and label.
                AppUtils.ClickableText(this.modifier, (String) this.content, this.enabled, (o0_2) this.source, (p0_2) this.style, this.onClick, composer2, u_2.J(this.changed | 1), this.defaultFlags);
                return i0_2.a;
            case 2:
                o_2 composer3 = (o_2) obj;
                ((Number) obj2).intValue();
                // Kind 2 reads padding from source, shape from content and the chip content from
                // style, and passes enabled before them.
                AppUtils2.filterChipRow(this.modifier, this.enabled, (q1_2) this.source, (o0_2) this.content, this.onClick, (m1.e_2) this.style, composer3, u_2.J(this.changed | 1), this.defaultFlags);
                return i0_2.a;
            default:
                o_2 composer4 = (o_2) obj;
                ((Number) obj2).intValue();
                MediaFullscreenComposables.MediaFullscreenScreen(this.modifier, (FullScreenFactory) this.source, (MediaFullState) this.content, this.enabled, (pi.c_2) this.style, this.onClick, composer4, u_2.J(this.changed | 1), this.defaultFlags);
                return i0_2.a;
        }
    }

    public FullscreenComposable(p_2 modifier, FullScreenFactory fullScreenFactory, MediaFullState mediaFullState, boolean enabled, pi.c_2 onStateChange, pi.a_2 onClick, int changed, int defaultFlags) {
        // Sets kind 3, which reaches the default branch; the state callback is kept in style.
        this.kind = 3;
        this.modifier = modifier;
        this.source = fullScreenFactory;
        this.content = mediaFullState;
        this.enabled = enabled;
        this.style = onStateChange;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public FullscreenComposable(p_2 modifier, String text, boolean enabled, o0_2 shape, p0_2 textStyle, pi.a_2 onClick, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = text;
        this.enabled = enabled;
        this.source = shape;
        this.style = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public FullscreenComposable(p_2 modifier, boolean enabled, q1_2 padding, o0_2 shape, pi.a_2 onClick, m1.e_2 chipContent, int changed, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = padding;
        this.content = shape;
        this.onClick = onClick;
        this.style = chipContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
