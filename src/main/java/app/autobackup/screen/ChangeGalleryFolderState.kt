/*
 * Action naming the gallery folder whose backup switch the user toggled.
 */
package app.autobackup.screen

data class ChangeGalleryFolderState(val name:String) : AutoBackupAction()
