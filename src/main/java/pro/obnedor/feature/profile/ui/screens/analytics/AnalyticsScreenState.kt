/*
 * One snapshot of what the analytics screen shows. The no-argument constructor gives the empty
 * state used before any data arrives.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

data class AnalyticsScreenState(
    val contractVersion: VersionState,
    val actualVersion: VersionState,
    val replicationShow: ReplicationShow,
    val totalCount: Long,
    val replications: List<FsInfoModel>,
    val versions: List<ContractVersionModel>,

    ) {
    /**
     * The files view with zero counts and empty lists, used as the initial value of the view
     * model's state.
     */
    constructor() : this(
        contractVersion = VersionState(0),
        actualVersion = VersionState(0),
        replicationShow = ReplicationShow.FILES,
        totalCount = 0L,
        replications = emptyList(),
        versions = emptyList(),
    )
}
