/*
 * The static initializer runs when the class loads. It sets $stable to 0 and reads
 * ReplicationShow.FILES, which loads that type. It also builds four ReplicationsState values and
 * two op.f_2 values from longs and string arrays, passing each array to xa.i_2.V.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

public abstract class AnalyticsDefaults {
    public static final int $stable;

    static {
        $stable = 0;
        ReplicationShow replicationShow = ReplicationShow.FILES;
        // The sample lists are built here but not stored.
        xa.i_2.V(new ReplicationsState[]{
                new ReplicationsState(1351L, 0.14F),
                new ReplicationsState(235L, 0.325F),
                new ReplicationsState(3L, 0.04F),
                new ReplicationsState(36136L, 0.4F)});
        xa.i_2.V(new op.f_2[]{
                new op.f_2(1L, xa.i_2.V(new String[]{"12354", "34", "5233524", "236236", "64264", "523525"})),
                new op.f_2(0L, xa.i_2.V(new String[]{"6642", "683", "53583", "6246246", "315", "5246", "5249"}))});
    }
}
