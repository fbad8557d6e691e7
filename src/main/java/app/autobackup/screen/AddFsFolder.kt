/*
 * Action asking to add a file-system folder, given by its Uri and display name.
 */
package app.autobackup.screen

import android.net.Uri

data class AddFsFolder(val uri: Uri, val name: String) : AutoBackupAction()
