/*
 * Adapts the RewardsContent composable to a two-argument function that takes a Composer and an
 * int, so it can be called later with all its inputs already captured. The constructor stores the
 * scope, five no-argument callbacks, the data, the item list, the settings, two amounts, a
 * selected index, a page-selection callback and a dismiss callback. invoke passes them back in
 * that same order, followed by the composer.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

import app.coroutines2.Unit;

import e1.Composer;
import e1.ComposeUtils;

import java.util.List;

import app.store.StoreToEarnData;
import app.store.StoreToEarnScope;
import app.store.StoreToEarnSettings;

import pi.Function0;
import pi.Function1;
import pi.Function2;

public final class FirstLoadScreenInvoker implements Function2 {

    public final StoreToEarnScope scope;
    public final Function0 onBoost;
    public final Function0 onClaim;
    public final Function0 onInviteFriends;
    public final Function0 onLeaderBoard;
    public final Function0 onRefresh;
    public final StoreToEarnData data;
    public final List items;
    public final StoreToEarnSettings settings;
    public final double earnedAmount;
    public final double distributedAmount;
    public final int selectedIndex;
    public final Function1 onPageSelected;
    public final Function0 onDismiss;

    public FirstLoadScreenInvoker(StoreToEarnScope storetoearnscope, Function0 function0, Function0 function01, Function0 function02, Function0 function03, Function0 function04, StoreToEarnData storetoearndata, List list, StoreToEarnSettings storetoearnsettings, double d, double d1, int i, Function1 function1, Function0 function05, int j) {
        this.scope = storetoearnscope;
        this.onBoost = function0;
        this.onClaim = function01;
        this.onInviteFriends = function02;
        this.onLeaderBoard = function03;
        this.onRefresh = function04;
        this.data = storetoearndata;
        this.items = list;
        this.settings = storetoearnsettings;
        this.earnedAmount = d;
        this.distributedAmount = d1;
        this.selectedIndex = i;
        this.onPageSelected = function1;
        this.onDismiss = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a Composer, or this cast fails with a ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // The changed-flags argument comes from updateChangedFlags(1) on every call rather than
        // from the second argument, so the same flags are passed each time.
        FirstLoadScreenKt.RewardsContent(this.scope, this.onBoost, this.onClaim, this.onInviteFriends, this.onLeaderBoard, this.onRefresh, this.data, this.items, this.settings, this.earnedAmount, this.distributedAmount, this.selectedIndex, this.onPageSelected, this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
