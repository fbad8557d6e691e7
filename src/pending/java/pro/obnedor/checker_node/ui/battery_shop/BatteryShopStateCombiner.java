/*
 * Combines three inputs into one BatteryShopState: the flag that becomes isLoading, a product
 * list, and a flag that forces the error state. d copies its arguments into a fresh instance's p$
 * fields and runs invokeSuspend on it at once; that step never suspends and picks the state by
 * priority.
 */
package pro.obnedor.checker_node.ui.battery_shop;

import app.coroutines2.i0_2;

import java.util.List;

import y8.p_2;

public final class BatteryShopStateCombiner extends hi.j implements pi.g_2 {
    public /* synthetic */ boolean p$0;
    public /* synthetic */ List p$1;
    public /* synthetic */ boolean p$2;

    public BatteryShopStateCombiner(int i, fi.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        fi.d_2 continuation = (fi.d_2) obj4;
        // A new instance for each call keeps one combination's inputs from overwriting another's.
        BatteryShopStateCombiner batteryShopStateCombinerJInvoke = new BatteryShopStateCombiner(4, continuation);
        batteryShopStateCombinerJInvoke.p$0 = booleanValue;
        batteryShopStateCombinerJInvoke.p$1 = (List) list;
        batteryShopStateCombinerJInvoke.p$2 = booleanValue2;
        return batteryShopStateCombinerJInvoke.invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gi.a_2 coroutineSuspended = gi.a_2.COROUTINE_SUSPENDED;
        p_2.f0(obj);
        boolean z = this.p$0;
        List list = (List) this.p$1;
        boolean z2 = this.p$2;
        // Error wins over everything: for example (true, packs, true) yields ErrorState(true), not
        // LoadedState.
        if (z2) {
            return new ErrorState(z);
        }
        // A null list with no error maps to the shared LoadingState, while an empty non-null list
        // still yields LoadedState.
        if (list == null) {
            return LoadingState.INSTANCE;
        }
        return new LoadedState(list, z);
    }
}
