/*
 * Action asking to remove the file-system folder that has this Uri.
 */
package app.autobackup.screen

import android.net.Uri

data class DeleteFsFolder(val uri: Uri) : AutoBackupAction()
