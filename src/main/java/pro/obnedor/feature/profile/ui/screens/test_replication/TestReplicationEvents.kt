package pro.obnedor.feature.profile.ui.screens.test_replication

import android.net.Uri

/** The screen asks to upload the picked file as a test replication. */
data class TestReplicationEvent(val uri: Uri)

/** The test upload returned. */
object TestReplicationDone : ReplicationEvent()

/** Nothing uploaded yet. */
object TestReplicationIdle : ReplicationEvent()
