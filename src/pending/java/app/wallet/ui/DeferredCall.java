/*
 * Holds a composable call and up to three arguments so it can be run later as a pi.e_2 of composer
 * and flags. The kind field picks one of ten targets in invoke, and each constructor fixes which
 * fields hold which argument. invoke casts the fields back to the types the chosen target takes,
 * so a kind built with the wrong field layout fails with ClassCastException. Every call returns
 * i0_2.a.
 */
package app.wallet.ui;

import app.autobackup.screen.AutoBackupScreenKt;
import app.autobackup.screen.BackupScreenState;

import app.coroutines2.i0_2;

import app.charge.ui.ButtonState;
import app.charge.ui.WatcherScreens;

import app.support2.AppUtils2;
import common.TitleTexts;

import components.UiComponentsKt;

import e0.x1_2;

import e1.o_2;
import e1.u1_2;
import e1.u_2;

import app.ui6.InviteFriendsData;
import invite.TrackingSpec;

import s1.p_2;

import scroll.AppHelpers;

import settings.SettingsItem;
import settings.SettingsItemsKt;

import sheets.ContentSelectionSheet;

import app.util7.ComposeUtilsKt;

public final class DeferredCall implements pi.e_2 {
    // selects which composable is called and how the arguments are read
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most targets receive it with the low bit set through u_2.J(flags | 1); kinds 6, 8 and 9 take
     * it as a separate argument instead.
     */
    public final int flags;

    public DeferredCall(final Object first, final Object second, final Object third, final int flags, final int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Matches kinds 2 and 4, which read a pi.a_2 callback from first.
     */
    public DeferredCall(final Object second, final Object third, final pi.a_2 first, final int flags, final int kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Fixed to kind 8, laying out the arguments that trackedContent reads from second, flags,
     * third and first.
     */
    public DeferredCall(final p_2 second, final int flags, final TrackingSpec third, final pi.a_2 first, final int unused) {
        super();
        this.kind = 8;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixed to kind 6 for SettingsItemRow, with flags taken from the last argument.
     */
    public DeferredCall(final p_2 first, final SettingsItem second, final pi.c_2 third, final int unused, final int flags) {
        super();
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixed to kind 9, which invoke handles in its default branch.
     */
    public DeferredCall(final InviteFriendsData third, final pi.a_2 first, final pi.a_2 second, final int unused, final int flags) {
        super();
        this.kind = 9;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final o_2 composer = (o_2) o;
        switch (this.kind) {
            case 0: {
                ContentSelectionSheet.Sheet((pi.a_2) this.first, (pi.a_2) this.second, (pi.c_2) this.third, composer, u_2.J(this.flags | 1));
                break;
            }
            case 1: {
                UiComponentsKt.Container((p_2) this.first, (u1_2) this.second, (m1.e_2) this.third, composer, u_2.J(this.flags | 1));
                break;
            }
            case 2: {
                WatcherScreens.ActionButton((p_2) this.second, (ButtonState) this.third, (pi.a_2) this.first, composer, u_2.J(this.flags | 1));
                break;
            }
            case 3: {
                TitleTexts.TitleSubtitle((x1_2) this.first, (String) this.second, (String) this.third, composer, u_2.J(this.flags | 1));
                break;
            }
            case 4: {
                AutoBackupScreenKt.autoBackupContent((BackupScreenState) this.second, (pi.c_2) this.third, (pi.a_2) this.first, composer, u_2.J(this.flags | 1));
                break;
            }
            case 5: {
                AppHelpers.ScrollableContainer((y0.k_2) this.first, (s1.d_2) this.second, (m1.e_2) this.third, composer, u_2.J(this.flags | 1));
                break;
            }
            case 6: {
                // SettingsItemRow gets u_2.J(1) and the raw flags as separate trailing arguments.
                SettingsItemsKt.SettingsItemRow((p_2) this.first, (SettingsItem) this.second, (pi.c_2) this.third, composer, u_2.J(1), this.flags);
                break;
            }
            case 7: {
                SettingsItemsKt.SettingsItemContent((SettingsItem) this.first, (p_2) this.second, (m1.e_2) this.third, composer, u_2.J(this.flags | 1));
                break;
            }
            case 8: {
                // trackedContent gets a fixed u_2.J(3457) value, with flags passed as its second
                // argument.
                final int n5 = u_2.J(3457);
                AppUtils2.trackedContent((p_2) this.second, this.flags, (TrackingSpec) this.third, (pi.a_2) this.first, composer, n5);
                break;
            }
            // Reached by kind 9 and by any kind outside 0 to 8, so an unknown kind calls
            // ShowDialog.
            default: {
                ComposeUtilsKt.ShowDialog((InviteFriendsData) this.third, (pi.a_2) this.first, (pi.a_2) this.second, composer, u_2.J(1), this.flags);
                break;
            }
        }
        return i0_2.a;
    }
}
