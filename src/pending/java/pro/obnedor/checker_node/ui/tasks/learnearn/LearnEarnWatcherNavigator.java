/*
 * Each call to a(...) casts its value to i0_2, then asks the navigator to open
 * MelraZoDestinations.Watcher with a MyStatsLambda(27) options object. It returns i0_2.a directly.
 * A value of any other type throws ClassCastException.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

import app.coroutines2.i0_2;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import pro.obnedor.checker_node.ui.my_stats.MyStatsLambda;

public final class LearnEarnWatcherNavigator implements dj.n_2 {
    public final u7.n_2 navigator;

    public LearnEarnWatcherNavigator(u7.n_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object a(Object obj, fi.d_2 completion) {
        i0_2 value = (i0_2) obj;
        MelraZoDestinations.Watcher watcher = MelraZoDestinations.Watcher.INSTANCE;
        MyStatsLambda options = new MyStatsLambda(27);
        this.navigator.b(watcher, options);
        return i0_2.a;
    }
}
